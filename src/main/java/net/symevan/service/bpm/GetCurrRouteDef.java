/*
 * Expression function that resolves a route definition id to its RouteDef through the given
 * workflow client.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.RouteDef;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetCurrRouteDef extends AbstractFunction {

	public GetCurrRouteDef() {
		super();
	}

	public RouteDef perform(WorkflowClientService client, String routeDefId)
			throws ParseException {
		RouteDef routeDef = null;
		try {
			routeDef = client.getRouteDef(routeDefId);
		} catch (BPMException e) {
			// A BPMException from the client is rethrown as a ParseException built from it, so
			// callers handle only the function's own exception type.
			throw new ParseException(e);
		}

		return routeDef;

	}

}
