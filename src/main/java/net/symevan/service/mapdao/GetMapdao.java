/*
 * Finds the MapDAO for a form in the workflow step the current request is handling. The current
 * activity instance is looked up on the Struts value stack first. Only when it is absent is the
 * history entry tried, and the map is fetched for the logged-in user's ID.
 */
package net.symevan.service.mapdao;

import com.opensymphony.xwork2.ActionContext;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.client.BPMSessionFactory;
import net.symevan.bpm.data.DataMap;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.mapdao.MapDAO;

public class GetMapdao extends AbstractFunction {

	public GetMapdao() {
	}

	public MapDAO perform(String formId) throws BPMException {
		ActivityInst activityInst = (ActivityInst) ActionContext.getContext().getValueStack()
				.findValue("$currActivityInst");

		WorkflowClientService client = new BPMSessionFactory().getClientService(null);
		DataMap mapdaoMap = null;
		if (activityInst != null) {
			mapdaoMap = client.getMapDAODataEngine().getActivityInstMapDAOMap(activityInst.getActivityInstId(),
					client.getConnectInfo().getUserID());
		} else {
			ActivityInstHistory activityInstHistory = (ActivityInstHistory) ActionContext.getContext().getValueStack()
					.findValue("$currActivityInstHistory");
			if (activityInstHistory != null) {
				mapdaoMap = client.getMapDAODataEngine().getActivityInstHistoryMapDAOMap(
						activityInstHistory.getActivityHistoryId(), client.getConnectInfo().getUserID());
			}
		}
		// Null comes back when neither an activity nor a history entry is on the stack, or when
		// formId has no entry in the map.
		return mapdaoMap == null ? null : mapdaoMap.get(formId);
	}
}
