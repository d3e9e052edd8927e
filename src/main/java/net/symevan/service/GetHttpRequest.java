/*
 * Expression function that returns the HTTP servlet request Struts 2 has bound to the current
 * thread, so expressions evaluated inside an action can read the incoming request.
 */
package net.symevan.service;

import javax.servlet.http.HttpServletRequest;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;

import org.apache.struts2.ServletActionContext;

public class GetHttpRequest extends AbstractFunction {

	private static final Log log = LogFactory.getLog("ESB", GetHttpRequest.class);

	public GetHttpRequest() {
		super();
	}

	public HttpServletRequest perform() throws ParseException {
		return ServletActionContext.getRequest();
	}
}
