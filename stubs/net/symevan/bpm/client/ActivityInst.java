package net.symevan.bpm.client;

import java.util.Map;

import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the workflow engine: an activity instance (table BPM_ACTIVITYINST).
 */
public class ActivityInst {

	private Map<String, Object> row;

	public ActivityInst(String activityInstId) throws BPMException {
		row = WorkflowClientService.row("SELECT * FROM BPM_ACTIVITYINST WHERE ACTIVITYINST_ID = ?", activityInstId);
	}

	public String getActivityInstId() {
		return (String) row.get("ACTIVITYINST_ID");
	}

	public String getProcessInstId() {
		return (String) row.get("PROCESSINST_ID");
	}

	public String getActivityDefId() {
		return (String) row.get("ACTIVITYDEF_ID");
	}

	public String getState() {
		return (String) row.get("STATE");
	}

	public ProcessInst getProcessInst() throws BPMException {
		return new ProcessInst(getProcessInstId());
	}

	public ActivityDef getActivityDef() throws BPMException {
		return new ActivityDef(getActivityDefId());
	}
}
