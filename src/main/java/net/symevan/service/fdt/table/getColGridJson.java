/*
 * Builds a single-quoted nested array for a grid. It has a header row, then one row per column of
 * the table giving its name, Chinese name, type, length and nullable flag, all on one line.
 */
package net.symevan.service.fdt.table;

import java.util.Collection;

import net.symevan.common.dbutil.ColInfo;
import net.symevan.common.dbutil.TableInfo;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class getColGridJson extends AbstractFunction {
	public String perform(TableInfo info) throws ParseException {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append("['列名','中文名','类型','长度','是否可为空']");
		Collection<ColInfo> cols = info.getCols().values();
		for (ColInfo c : cols) {
			sb.append(",");
			// Only the Chinese name passes through getTableGridJson.quoted; the other values are
			// appended as they stand.
			sb.append("['").append(c.getName()).append("','").append(getTableGridJson.quoted(c.getCnname())).append("','").append(c.getType())
					.append("','").append(c.getLength()).append("','").append(c.isCanNull()).append("']");
		}
		sb.append("]");
		return sb.toString().replaceAll("[\r\n]+", " ");
	}
}
