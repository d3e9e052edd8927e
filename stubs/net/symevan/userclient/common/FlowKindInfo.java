package net.symevan.userclient.common;

import java.util.List;
import java.util.Map;

import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the platform's user client: the flow kinds of a person (table BPM_FLOWKIND).
 */
public class FlowKindInfo {

	/** Per kind {classification, display name}. */
	public String[][] getFlowKindList(String personId) {
		try {
			List<Map<String, Object>> rows = WorkflowClientService.sql("SELECT CLASSIFICATION, NAME FROM BPM_FLOWKIND"
					+ " WHERE PERSON_ID = ? ORDER BY CLASSIFICATION", personId);
			String[][] kinds = new String[rows.size()][];
			for (int i = 0; i < kinds.length; i++) {
				kinds[i] = new String[] { (String) rows.get(i).get("CLASSIFICATION"), (String) rows.get(i).get("NAME") };
			}
			return kinds;
		} catch (BPMException e) {
			throw new RuntimeException(e);
		}
	}
}
