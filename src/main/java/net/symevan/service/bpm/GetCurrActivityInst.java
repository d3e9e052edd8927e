/*
 * Expression function that resolves an activity instance id to its ActivityInst through the given
 * workflow client.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

/**
 * 获得当前活动的信息，如可以获取对应的流程信息<br>
 */
public class GetCurrActivityInst extends AbstractFunction {

	public GetCurrActivityInst() {
		super();
	}

	/**
	 * The client's result is returned as is, and a BPMException from the lookup is rethrown as a
	 * ParseException built from it.
	 */
	public ActivityInst perform(WorkflowClientService client, String activityInstId) throws ParseException {
		ActivityInst activityInst = null;
		try {
			activityInst = client.getActivityInst(activityInstId);
		} catch (BPMException e) {
			throw new ParseException(e);
		}
		return activityInst;
	}
}
