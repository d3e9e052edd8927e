/*
 * Expression function that resolves an activity history id to its ActivityInstHistory record
 * through the given workflow client.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetCurrActivityInstHistory extends AbstractFunction {

	public GetCurrActivityInstHistory() {
		super();
	}

	/**
	 * The client's result is returned unchanged, and a BPMException from the lookup leaves as a
	 * ParseException built from it.
	 */
	public ActivityInstHistory perform(WorkflowClientService client, String activityInstHistoryId) throws ParseException {
		ActivityInstHistory activityInstHistory = null;
		try {
			activityInstHistory = client.getActivityInstHistory(activityInstHistoryId);
		} catch (BPMException e) {
			throw new ParseException(e);
		}
		return activityInstHistory;
	}

}
