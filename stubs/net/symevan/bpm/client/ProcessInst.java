package net.symevan.bpm.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.PersonNotFoundException;

/**
 * Stand-in for the workflow engine: a process instance (table BPM_PROCESSINST).
 */
public class ProcessInst {

	private Map<String, Object> row;

	public ProcessInst(String processInstId) throws BPMException {
		row = WorkflowClientService.row("SELECT * FROM BPM_PROCESSINST WHERE PROCESSINST_ID = ?", processInstId);
	}

	public String getProcessInstId() {
		return (String) row.get("PROCESSINST_ID");
	}

	public String getState() {
		return (String) row.get("STATE");
	}

	public void suspendProcessInst() throws BPMException {
		WorkflowClientService.sql("UPDATE BPM_PROCESSINST SET STATE = 'suspended' WHERE PROCESSINST_ID = ?",
				getProcessInstId());
		row.put("STATE", "suspended");
	}

	public List<ActivityInst> getActivityInstList() throws BPMException {
		List<ActivityInst> list = new ArrayList<ActivityInst>();
		for (Map<String, Object> ai : WorkflowClientService.sql("SELECT ACTIVITYINST_ID FROM BPM_ACTIVITYINST"
				+ " WHERE PROCESSINST_ID = ? ORDER BY ACTIVITYINST_ID", getProcessInstId())) {
			list.add(new ActivityInst((String) ai.get("ACTIVITYINST_ID")));
		}
		return list;
	}

	/** The starting Person (PROCESS_INSTANCE_STARTER, the one attribute kept). */
	public Object getRightAttribute(String attribute) {
		try {
			return OrgManagerFactory.getOrgManager().getPersonByID((String) row.get("STARTER"));
		} catch (PersonNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
