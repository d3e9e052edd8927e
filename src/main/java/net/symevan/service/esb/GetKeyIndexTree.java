/*
 * Serialises search templates into a JSON array string, sorting the list in place and setting each
 * template's id to the search text plus its key. A null list gives an empty string.
 */
package net.symevan.service.esb;

import java.util.Collections;
import java.util.List;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.esb.util.SearchTemplate;

public class GetKeyIndexTree extends AbstractFunction{
	public String perform(String currentExpression, String txtSearch,List<SearchTemplate> searchList) throws ParseException {
		String jsonTree = "";
		if (searchList != null) {
			boolean  isField=false;
			if(txtSearch.indexOf(".")==-1){
				isField=false;
			}else{
				isField=true;
			}
			Collections.sort(searchList);
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			int c = searchList.size();
			for (int i = 0; i < c; i++) {
				SearchTemplate st = searchList.get(i);
				st.setId(txtSearch+st.getKey());
				// Only dotted search text wraps the expression: for example, current "sum({**})"
				// with template expression "a.b" becomes "sum(a.b)".
				if (currentExpression != null&&isField) {
					st.setExpression(currentExpression.replace("{**}", st.getExpression()));
				}
				if (i > 0) {
					sb.append(",");
				}
				st.toJsonSequence(sb);
			}
			sb.append("]");
			jsonTree = sb.toString();
			return jsonTree;
		} else {
			return jsonTree;
		}
	}
}
