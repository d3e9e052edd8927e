/*
 * Offers the same MapDAO lookup as GetMapdao as an expression function, which takes its two
 * arguments from the evaluation stack and pushes the result back.
 */
package net.symevan.service.mapdao;

import com.opensymphony.xwork2.ActionContext;

import java.util.Stack;

import javax.servlet.http.HttpServletRequest;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.client.BPMSessionFactory;
import net.symevan.bpm.data.DataMap;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.Function;
import net.symevan.common.mapdao.MapDAO;

public class GetSampleMapdao extends Function {

	public GetSampleMapdao() {
		// Two operands, matching the two values that run pops.
		numberOfParameters = 2;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void run(Stack stack) throws ParseException {
		checkStack(stack);
		// The top of the stack is taken as formId and the value beneath it as the request, so the
		// request is the first argument and formId the second.
		String formId = (String) stack.pop();
		HttpServletRequest request = (HttpServletRequest) stack.pop();
		try {
			stack.push(perform(request, formId));
		} catch (BPMException e) {
			// Workflow failures are rethrown as ParseException, the only checked exception run
			// declares.
			throw new ParseException(e);
		}
	}

	public MapDAO perform(HttpServletRequest request, String formId) throws BPMException {
		ActivityInst activityInst = (ActivityInst) ActionContext.getContext().getValueStack()
				.findValue("$currActivityInst");

		WorkflowClientService client = new BPMSessionFactory().getClientService(null);
		DataMap mapdaoMap = null;
		// An active instance takes precedence over history, and both lookups read the action
		// context of the current thread.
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
		return mapdaoMap == null ? null : mapdaoMap.get(formId);
	}
}
