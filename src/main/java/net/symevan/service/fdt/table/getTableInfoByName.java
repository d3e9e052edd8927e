/*
 * Reads one table's metadata from the database through a TableAndJava built for the given schema.
 */
package net.symevan.service.fdt.table;

import java.sql.SQLException;

import net.symevan.common.dbutil.TableAndJava;
import net.symevan.common.dbutil.TableInfo;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class getTableInfoByName extends AbstractFunction {

	public getTableInfoByName() {

	}
	public TableInfo perform(String tableName, String schema) throws ParseException {
		TableAndJava tableUtil =new TableAndJava(schema);
		TableInfo tableInfo = null;
		try {
			tableInfo = tableUtil.getTableInfoFromDb(tableName);
		} catch (SQLException e) {
			// A SQLException is only printed, so the caller gets null and must check for it.
			e.printStackTrace();
		}
		return tableInfo;
	}
}
