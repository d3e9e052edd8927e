/*
 * Moves an activity instance to one target activity definition as the client's connected user,
 * signing for it first when that is allowed. It then rereads the activity and returns it as JSON
 * through JSONActivityInst.
 */
package net.symevan.service.bpm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.json.JSONActivityInst;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.sf.json.JSONObject;

public class RouteToCommond extends AbstractFunction {

	public String perform(WorkflowClientService client, String activityInstId, String activityDefId) throws ParseException {
		String activityInstJson = "";

		// routeTo takes one context map per target, so the single target id below is paired with
		// this single map, which the sign-receive calls also use.
		Map[] ctxs = new Map[1];
		Map ctx = new HashMap();
		ctxs[0] = ctx;
		List performerList = new ArrayList();
		// 放入当前用户标识
		performerList.add(client.getConnectInfo().getUserID());
		ctx.put("OARightConstants.PERFORMERS", performerList);

		try {
			boolean canReceive = client.canSignReceive(activityInstId, ctx);
			if (canReceive) {
				client.signReceive(activityInstId, ctx);
			}
			client.routeTo(activityInstId, new String[] { activityDefId }, ctxs);
			ActivityInst ai = client.getActivityInst(activityInstId);
			JSONActivityInst jsonai = new JSONActivityInst(ai);
			activityInstJson = JSONObject.fromObject(jsonai).toString();

		} catch (BPMException e) {
			throw new ParseException(e);
		}
		return activityInstJson;
	}

}
