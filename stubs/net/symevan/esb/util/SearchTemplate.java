package net.symevan.esb.util;

/** Stand-in for the platform's search entry: a key (template or property name) and its expression. */
public class SearchTemplate implements Comparable<SearchTemplate> {

	private String id;
	private final String key;
	private String expression;

	public SearchTemplate(String key, String expression) {
		this.key = key;
		this.expression = expression;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public int compareTo(SearchTemplate o) {
		return key.compareTo(o.key);
	}

	/** Appends {"id":..,"key":..,"expression":..}. */
	public void toJsonSequence(StringBuilder sb) {
		sb.append("{\"id\":").append(quote(id)).append(",\"key\":").append(quote(key));
		sb.append(",\"expression\":").append(quote(expression)).append("}");
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
