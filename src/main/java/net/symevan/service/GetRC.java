/*
 * Expression function that returns the request parameter map of the XWork action context bound to
 * the current thread.
 */
package net.symevan.service;

import com.opensymphony.xwork2.ActionContext;

import java.util.Map;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;

public class GetRC extends AbstractFunction {

	private static final Log log = LogFactory.getLog("ESB", GetRC.class);

	public GetRC() {
		super();
	}

	/**
	 * Synchronized on the function instance, so callers sharing one instance run this lookup one
	 * at a time.
	 */
	public synchronized Map perform() throws ParseException {
		return ActionContext.getContext().getParameters();
	}
}
