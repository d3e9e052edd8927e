package net.symevan.common.dbutil;

/** Stand-in for the platform's table metadata: a column. */
public class ColInfo {

	private final String name, cnname, type;
	private final int length;
	private final boolean canNull;

	public ColInfo(String name, String cnname, String type, int length, boolean canNull) {
		this.name = name;
		this.cnname = cnname;
		this.type = type;
		this.length = length;
		this.canNull = canNull;
	}

	public String getName() { return name; }
	public String getCnname() { return cnname; }
	public String getType() { return type; }
	public int getLength() { return length; }
	public boolean isCanNull() { return canNull; }
}
