/*
 * Turns a list of tables into a single-quoted nested array for a grid: a header row, then one name
 * and Chinese-name row per table.
 */
package net.symevan.service.fdt.table;

import java.util.List;

import net.symevan.common.dbutil.TableInfo;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

/**
 * 生成表内容
 * 
 */
public class getTableGridJson extends AbstractFunction {
	public String perform(List<TableInfo> tabs) throws ParseException {
		String gridJson = "";
		StringBuilder sb = new StringBuilder(); // 明细字符串
		sb.append("[");
		sb.append("['表名','中文名']");
		int c = tabs.size();
		for (int i = 0; i < c; i++) {
			TableInfo info = tabs.get(i);
			sb.append(",");
			sb.append("['").append(info.getName()).append("','").append(quoted(info.getCnname())).append("']");
		}
		sb.append("]");
		gridJson = sb.toString();
		// 把所有回车去调，替换成空格，免得引起不必要的麻烦
		gridJson = gridJson.replaceAll("[\r\n]+", " ");
		return gridJson;
	}

	/** The text as it stands inside a single-quoted string: backslashes and quotes escaped. */
	static String quoted(Object text) {
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again: it'a\b becomes it\'a\\b, and null becomes the text null.
		return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'");
	}
}
