package net.symevan.bpm.client;

import java.util.Map;

import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the workflow engine: a step done on an activity (table BPM_ACTIVITYINST_HISTORY).
 */
public class ActivityInstHistory {

	private Map<String, Object> row;

	public ActivityInstHistory(String historyId) throws BPMException {
		row = WorkflowClientService.row("SELECT * FROM BPM_ACTIVITYINST_HISTORY WHERE ACTIVITYHISTORY_ID = ?", historyId);
	}

	public String getActivityHistoryId() {
		return (String) row.get("ACTIVITYHISTORY_ID");
	}

	public String getPerformer() {
		return (String) row.get("PERFORMER");
	}

	public ProcessInst getProcessInst() throws BPMException {
		return new ProcessInst((String) row.get("PROCESSINST_ID"));
	}

	public ActivityDef getActivityDef() throws BPMException {
		return new ActivityDef((String) row.get("ACTIVITYDEF_ID"));
	}
}
