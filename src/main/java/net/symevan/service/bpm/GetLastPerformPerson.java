package net.symevan.service.bpm;

import java.util.List;

import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.org.base.Person;

/**
 * 取回的时候的可以使用这个
 */
public class GetLastPerformPerson extends AbstractFunction {

	public GetLastPerformPerson() {
		super();
	}

	/**
	 * Takes the first route-back history entry for the activity and returns its first PERFORMER, or null
	 * when there is none. A BPMException is given as a ParseException.
	 */
	@SuppressWarnings("unchecked")
	protected Person perform(WorkflowClientService client, String activityInstId) throws ParseException {
		Person person = null;
		try {
			List routeList = client.getRouteBackActivityHistoryInstList(activityInstId, null, null);
			if (routeList.isEmpty()) {
				return null;
			}
			ActivityInstHistory history;

			history = (ActivityInstHistory) routeList.get(0);
			List performers=client.getActivityInstHistoryRightAttribute(history.getActivityHistoryId(), "PERFORMER", null);
			person=performers.isEmpty()?null:(Person)performers.get(0);
		} catch (BPMException e) {
			throw new ParseException(e);
		}

		return person;
	}

}
