package net.symevan.common.dbutil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the platform's table metadata, read from JDBC metadata; schema null: any. */
public class TableAndJava {

	private String schema;

	public TableAndJava(String schema) {
		this.schema = schema;
	}

	public TableInfo getTableInfoFromDb(String name) throws SQLException {
		try (Connection conn = Database.getConnection()) {
			DatabaseMetaData md = conn.getMetaData();
			TableInfo info;
			String sch;
			try (ResultSet rs = md.getTables(null, schema, literal(md, name), null)) {
				if (!rs.next()) {
					throw new SQLException("no table " + name);
				}
				sch = rs.getString("TABLE_SCHEM");
				info = new TableInfo(rs.getString("TABLE_NAME"), rs.getString("REMARKS"));
			}
			try (ResultSet rs = md.getColumns(null, sch, literal(md, name), null)) {
				while (rs.next()) {
					String col = rs.getString("COLUMN_NAME");
					info.getCols().put(col, new ColInfo(col, rs.getString("REMARKS"), rs.getString("TYPE_NAME"),
							rs.getInt("COLUMN_SIZE"), rs.getInt("NULLABLE") == DatabaseMetaData.columnNullable));
				}
			}
			return info;
		}
	}

	/** The tables whose name contains the text, without columns. */
	public List<TableInfo> getSimpleTableInfo(String simpleName) throws SQLException {
		List<TableInfo> tables = new ArrayList<TableInfo>();
		try (Connection conn = Database.getConnection()) {
			DatabaseMetaData md = conn.getMetaData();
			try (ResultSet rs = md.getTables(null, schema, "%" + literal(md, simpleName) + "%", null)) {
				while (rs.next()) {
					tables.add(new TableInfo(rs.getString("TABLE_NAME"), rs.getString("REMARKS")));
				}
			}
		}
		return tables;
	}

	/** A pattern matching only the text. */
	private static String literal(DatabaseMetaData md, String s) throws SQLException {
		String e = md.getSearchStringEscape();
		return s.replace(e, e + e).replace("_", e + "_").replace("%", e + "%");
	}
}
