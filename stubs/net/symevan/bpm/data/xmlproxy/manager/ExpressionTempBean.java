package net.symevan.bpm.data.xmlproxy.manager;

/** Stand-in for the platform's expression template: the expression, its name, the class it returns, its flow types. */
public class ExpressionTempBean {

	private final String expression;
	private final String name;
	private final String className;
	private final String flowType;

	public ExpressionTempBean(String expression, String name, String className, String flowType) {
		this.expression = expression;
		this.name = name;
		this.className = className;
		this.flowType = flowType;
	}

	public String getExpression() {
		return expression;
	}

	public String getName() {
		return name;
	}

	public String getClassName() {
		return className;
	}

	/** The flow types it is meant for, ";"-separated; null for all. */
	public String getFlowType() {
		return flowType;
	}
}
