/*
 * Fetches the tables that getSimpleTableInfo matches for simpleName in the given schema, through a
 * TableAndJava built on each call.
 */
package net.symevan.service.fdt.table;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.symevan.common.dbutil.TableAndJava;
import net.symevan.common.dbutil.TableInfo;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class getTableInfoListBySimpleName extends AbstractFunction {
	public getTableInfoListBySimpleName() {
		
	}
	public List<TableInfo> perform(String simpleName,String schema) throws ParseException {
		TableAndJava tableUtil =new TableAndJava(schema);
		List<TableInfo> tables=new ArrayList<TableInfo>();
		try {
			tables =tableUtil.getSimpleTableInfo(simpleName);
		} catch (SQLException e) {
			// After a SQLException the caller gets the empty list made beforehand rather than
			// null.
			e.printStackTrace();
		}	
		return tables;
	}
}
