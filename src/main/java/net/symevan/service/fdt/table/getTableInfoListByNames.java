/*
 * Reads metadata for each named table in input order, using one TableAndJava for the whole list
 * and schema.
 */
package net.symevan.service.fdt.table;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.symevan.common.dbutil.TableAndJava;
import net.symevan.common.dbutil.TableInfo;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class getTableInfoListByNames extends AbstractFunction {

	public getTableInfoListByNames() {
		
	}
	public List<TableInfo> perform(List<String> tableNames,String schema) throws ParseException {
		TableAndJava tableUtil =new TableAndJava(schema);
		List<TableInfo> tables=new ArrayList<TableInfo>();
		for(int k=0;k<tableNames.size();k++){
			try {
				tables.add(tableUtil.getTableInfoFromDb(tableNames.get(k)));
			} catch (SQLException e) {
				// A failing table is printed and skipped, so the result can be shorter than
				// tableNames and positions no longer match the input.
				e.printStackTrace();
			}	
		}
		return tables;
	}
}
