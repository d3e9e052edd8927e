package net.symevan.fdt.define.designer.metadata.bean;

/** Stand-in for the platform's form designer: a document field, its basic and style parts. */
public class DocumentBean {

	private String cnname;
	private final Basic docbasic = new Basic();
	private final Style style = new Style();

	public String getCnname() { return cnname; }
	public void setCnname(String v) { cnname = v; }
	public Basic getDocbasic() { return docbasic; }
	public Style getStyle() { return style; }

	public static class Basic {
		private String acceptAllRevisions, addSign, autoAcceptRevisions, copydoc, savedoc, disabled, docid, handDraw,
				handSign, markModify, menubar, open, printdoc, readonly, showRevisions, hidRevisions, statusbar, taoHong,
				titlebar, toolbars;
		public String getAcceptAllRevisions() { return acceptAllRevisions; }
		public void setAcceptAllRevisions(String v) { acceptAllRevisions = v; }
		public String getAddSign() { return addSign; }
		public void setAddSign(String v) { addSign = v; }
		public String getAutoAcceptRevisions() { return autoAcceptRevisions; }
		public void setAutoAcceptRevisions(String v) { autoAcceptRevisions = v; }
		public String getCopydoc() { return copydoc; }
		public void setCopydoc(String v) { copydoc = v; }
		public String getSavedoc() { return savedoc; }
		public void setSavedoc(String v) { savedoc = v; }
		public String getDisabled() { return disabled; }
		public void setDisabled(String v) { disabled = v; }
		public String getDocid() { return docid; }
		public void setDocid(String v) { docid = v; }
		public String getHandDraw() { return handDraw; }
		public void setHandDraw(String v) { handDraw = v; }
		public String getHandSign() { return handSign; }
		public void setHandSign(String v) { handSign = v; }
		public String getMarkModify() { return markModify; }
		public void setMarkModify(String v) { markModify = v; }
		public String getMenubar() { return menubar; }
		public void setMenubar(String v) { menubar = v; }
		public String getOpen() { return open; }
		public void setOpen(String v) { open = v; }
		public String getPrintdoc() { return printdoc; }
		public void setPrintdoc(String v) { printdoc = v; }
		public String getReadonly() { return readonly; }
		public void setReadonly(String v) { readonly = v; }
		public String getShowRevisions() { return showRevisions; }
		public void setShowRevisions(String v) { showRevisions = v; }
		public String getHidRevisions() { return hidRevisions; }
		public void setHidRevisions(String v) { hidRevisions = v; }
		public String getStatusbar() { return statusbar; }
		public void setStatusbar(String v) { statusbar = v; }
		public String getTaoHong() { return taoHong; }
		public void setTaoHong(String v) { taoHong = v; }
		public String getTitlebar() { return titlebar; }
		public void setTitlebar(String v) { titlebar = v; }
		public String getToolbars() { return toolbars; }
		public void setToolbars(String v) { toolbars = v; }
	}

	public static class Style {
		private String disicon, disname, iconD, iconH, iconN, iconW;
		public String getDisicon() { return disicon; }
		public void setDisicon(String v) { disicon = v; }
		public String getDisname() { return disname; }
		public void setDisname(String v) { disname = v; }
		public String getIconD() { return iconD; }
		public void setIconD(String v) { iconD = v; }
		public String getIconH() { return iconH; }
		public void setIconH(String v) { iconH = v; }
		public String getIconN() { return iconN; }
		public void setIconN(String v) { iconN = v; }
		public String getIconW() { return iconW; }
		public void setIconW(String v) { iconW = v; }
	}
}
