package net.symevan.bpm.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.data.FormClassBean;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the workflow engine: an activity definition (table BPM_ACTIVITYDEF), with its
 * forms (BPM_FORMDEF).
 */
public class ActivityDef {

	private Map<String, Object> row;

	public ActivityDef(String activityDefId) throws BPMException {
		row = WorkflowClientService.row("SELECT * FROM BPM_ACTIVITYDEF WHERE ACTIVITYDEF_ID = ?", activityDefId);
	}

	public String getActivityDefId() {
		return (String) row.get("ACTIVITYDEF_ID");
	}

	public String getName() {
		return (String) row.get("NAME");
	}

	public List<FormClassBean> getAllDataFormDef() throws BPMException {
		List<FormClassBean> forms = new ArrayList<FormClassBean>();
		for (Map<String, Object> form : WorkflowClientService.sql("SELECT FORM_ID, NAME FROM BPM_FORMDEF"
				+ " WHERE ACTIVITYDEF_ID = ? ORDER BY FORM_ID", getActivityDefId())) {
			forms.add(new FormClassBean((String) form.get("FORM_ID"), (String) form.get("NAME")));
		}
		return forms;
	}
}
