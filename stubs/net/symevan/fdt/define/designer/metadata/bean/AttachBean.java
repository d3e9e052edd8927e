package net.symevan.fdt.define.designer.metadata.bean;

/** Stand-in for the platform's form designer: an attachment field, its basic and style parts. */
public class AttachBean {

	private String cnname;
	private final Basic attbasic = new Basic();
	private final Style style = new Style();

	public String getCnname() { return cnname; }
	public void setCnname(String v) { cnname = v; }
	public Basic getAttbasic() { return attbasic; }
	public Style getStyle() { return style; }

	public static class Basic {
		private String add, attid, del, disabled, notable, onlyfname, open, filecount;
		public String getAdd() { return add; }
		public void setAdd(String v) { add = v; }
		public String getAttid() { return attid; }
		public void setAttid(String v) { attid = v; }
		public String getDel() { return del; }
		public void setDel(String v) { del = v; }
		public String getDisabled() { return disabled; }
		public void setDisabled(String v) { disabled = v; }
		public String getNotable() { return notable; }
		public void setNotable(String v) { notable = v; }
		public String getOnlyfname() { return onlyfname; }
		public void setOnlyfname(String v) { onlyfname = v; }
		public String getOpen() { return open; }
		public void setOpen(String v) { open = v; }
		public String getFilecount() { return filecount; }
		public void setFilecount(String v) { filecount = v; }
	}

	public static class Style {
		private String background_color, height, text_align, vertical_align, width;
		public String getBackground_color() { return background_color; }
		public void setBackground_color(String v) { background_color = v; }
		public String getHeight() { return height; }
		public void setHeight(String v) { height = v; }
		public String getText_align() { return text_align; }
		public void setText_align(String v) { text_align = v; }
		public String getVertical_align() { return vertical_align; }
		public void setVertical_align(String v) { vertical_align = v; }
		public String getWidth() { return width; }
		public void setWidth(String v) { width = v; }
	}
}
