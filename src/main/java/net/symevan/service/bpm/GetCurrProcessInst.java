/*
 * Expression function that finds the process instance owning either a live activity or a history
 * record, whichever of the two the caller holds.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.client.ProcessInst;
import net.symevan.bpm.engine.BPMException;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetCurrProcessInst extends AbstractFunction {

	public GetCurrProcessInst() {
		super();
	}

	public ProcessInst perform(ActivityInst activityInst,ActivityInstHistory activityInstHistory) throws ParseException {
		ProcessInst processInst = null;
		try {
			// The live activity wins when both are given; the history record is read only when
			// activityInst is null, and null is returned when both are null.
			if (activityInst != null) {
				processInst = activityInst.getProcessInst();
			} else if (activityInstHistory != null) {
				processInst = activityInstHistory.getProcessInst();
			}

		} catch (BPMException e) {
			// Either getProcessInst call may raise BPMException, which leaves as a ParseException.
			throw new ParseException(e);
		}
		 return processInst;

	}

}
