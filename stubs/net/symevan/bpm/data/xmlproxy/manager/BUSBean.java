package net.symevan.bpm.data.xmlproxy.manager;

/** Stand-in for the platform's bus expression template, as an ESB's manager lists them. */
public class BUSBean extends ExpressionTempBean {

	public BUSBean(String expression, String className, String flowType) {
		super(expression, className, flowType);
	}
}
