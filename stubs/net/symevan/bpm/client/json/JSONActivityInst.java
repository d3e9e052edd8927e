package net.symevan.bpm.client.json;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.engine.BPMException;

/**
 * Stand-in for the workflow engine: an activity instance as a bean for JSON.
 */
public class JSONActivityInst {

	private ActivityInst ai;
	private String activityDefName;

	public JSONActivityInst(ActivityInst ai) throws BPMException {
		this.ai = ai;
		activityDefName = ai.getActivityDef().getName();
	}

	public String getActivityInstId() {
		return ai.getActivityInstId();
	}

	public String getProcessInstId() {
		return ai.getProcessInstId();
	}

	public String getActivityDefId() {
		return ai.getActivityDefId();
	}

	public String getActivityDefName() {
		return activityDefName;
	}

	public String getState() {
		return ai.getState();
	}
}
