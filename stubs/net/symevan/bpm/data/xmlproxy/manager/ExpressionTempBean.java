package net.symevan.bpm.data.xmlproxy.manager;

/** Stand-in for the platform's expression template: the expression, the class it returns, its flow types. */
public class ExpressionTempBean {

	private final String expression;
	private final String className;
	private final String flowType;

	public ExpressionTempBean(String expression, String className, String flowType) {
		this.expression = expression;
		this.className = className;
		this.flowType = flowType;
	}

	public String getExpression() {
		return expression;
	}

	public String getClassName() {
		return className;
	}

	/** The flow types it is meant for, ";"-separated; null for all. */
	public String getFlowType() {
		return flowType;
	}
}
