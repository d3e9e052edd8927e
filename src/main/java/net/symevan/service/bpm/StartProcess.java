/*
 * Starts a new process instance, suspends it at once, and returns its first activity instance as a
 * JSON string built through JSONActivityInst.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ProcessInst;
import net.symevan.bpm.client.json.JSONActivityInst;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.sf.json.JSONObject;

public class StartProcess extends AbstractFunction {

	public StartProcess() {
		super();
	}

	/**
	 * 启动一个流程，然后返回当前结点信息。
	 */
	public String perform(WorkflowClientService client, String processDefId) throws ParseException {
		// A null or empty id falls back to a fixed process definition id.
		if(processDefId==null||processDefId.equals(""))
		{
			processDefId="EE11AFA0-1E23-11E0-AFA0-BD08AF90FF17";
		}
		
		String activityInstJson = "";
		try {
			ProcessInst processInst = client.newProcess(processDefId, "应用整合", null, null);
			// 挂起该流程
			processInst.suspendProcessInst();
			// Only the first entry of the new process's activity list is serialized, even if the
			// process opened several.
			ActivityInst ai = processInst.getActivityInstList().get(0);

			JSONActivityInst jsonai = new JSONActivityInst(ai);
			activityInstJson = JSONObject.fromObject(jsonai).toString();

		} catch (BPMException e) {
			// A BPMException from creating, suspending or reading the process is rethrown as a
			// ParseException.
			throw new ParseException(e);
		}
		return activityInstJson;
	}

}
