/*
 * Expression function that fetches an activity instance by id through the supplied workflow client
 * and returns it as is.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetActivityDefJSON extends AbstractFunction {

	public GetActivityDefJSON() {
		super();
	}

	public ActivityInst perform(WorkflowClientService client, String activityInstId) throws ParseException {
		ActivityInst activityInst =null;
		try {
			activityInst = client.getActivityInst(activityInstId);
		} catch (BPMException e) {
			// A BPMException from the lookup is rethrown as a ParseException built from it, the
			// only checked exception perform declares.
			throw new ParseException(e);
		}
		return activityInst;
	}

}
