/*
 * Expression function that fetches an ActivityInstHistory by id through the given workflow client;
 * its body matches GetCurrActivityInstHistory, so both give the same result for the same
 * arguments.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetCurrHisActivityInst extends AbstractFunction {

	public GetCurrHisActivityInst() {
		super();
	}

	public ActivityInstHistory perform(WorkflowClientService client, String activityInstHistoryId) throws ParseException {
		ActivityInstHistory activityInstHistory = null;
		try {
			activityInstHistory = client.getActivityInstHistory(activityInstHistoryId);
		} catch (BPMException e) {
			// A BPMException is rethrown as a ParseException built from it.
			throw new ParseException(e);
		}
		return activityInstHistory;
	}

}
