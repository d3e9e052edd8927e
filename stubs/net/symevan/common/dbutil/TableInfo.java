package net.symevan.common.dbutil;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the platform's table metadata: a table, its columns in order. */
public class TableInfo {

	private final String name, cnname;
	private final Map<String, ColInfo> cols = new LinkedHashMap<String, ColInfo>();

	public TableInfo(String name, String cnname) {
		this.name = name;
		this.cnname = cnname;
	}

	public String getName() { return name; }
	public String getCnname() { return cnname; }
	public Map<String, ColInfo> getCols() { return cols; }
}
