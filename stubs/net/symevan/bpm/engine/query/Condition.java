package net.symevan.bpm.engine.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the workflow engine's queries: a WHERE clause; operator 1 is "=" (the value a
 * parameter), 10 is IN (the value SQL that stands as written); joined conditions are ANDed (100).
 */
public class Condition {

	private String key;
	private int operator;
	private String value;
	private List<Condition> and = new ArrayList<Condition>();

	public Condition(String key, int operator, String value) {
		this.key = key;
		this.operator = operator;
		this.value = value;
	}

	public void addCondition(Condition condition, int join) {
		and.add(condition);
	}

	/** The SQL of this condition; the values it compares with are added to params. */
	public String toSql(List<Object> params) {
		StringBuilder sql = new StringBuilder(key);
		if (operator == 10) {
			sql.append(" IN (").append(value).append(")");
		} else {
			sql.append(" = ?");
			params.add(value);
		}
		for (Condition c : and) {
			sql.append(" AND ").append(c.toSql(params));
		}
		return sql.toString();
	}
}
