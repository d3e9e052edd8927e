package net.symevan.bpm.engine;

import java.util.Map;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.data.DataMap;
import net.symevan.bpm.data.FormClassBean;
import net.symevan.common.mapdao.MapDAO;

/**
 * Stand-in for the workflow engine's form data: per form of an activity, its values in the
 * process instance (table BPM_FORMVALUE).
 */
public class MapDAODataEngine {

	public DataMap getActivityInstMapDAOMap(String activityInstId, String userId) throws BPMException {
		ActivityInst ai = new ActivityInst(activityInstId);
		return dataMap(ai.getProcessInstId(), ai.getActivityDef());
	}

	public DataMap getActivityInstHistoryMapDAOMap(String historyId, String userId) throws BPMException {
		ActivityInstHistory his = new ActivityInstHistory(historyId);
		return dataMap(his.getProcessInst().getProcessInstId(), his.getActivityDef());
	}

	private DataMap dataMap(String processInstId, ActivityDef def) throws BPMException {
		DataMap map = new DataMap();
		for (FormClassBean form : def.getAllDataFormDef()) {
			MapDAO dao = new MapDAO();
			for (Map<String, Object> row : WorkflowClientService.sql("SELECT NAME, VAL FROM BPM_FORMVALUE"
					+ " WHERE PROCESSINST_ID = ? AND FORM_ID = ?", processInstId, form.getId())) {
				dao.put((String) row.get("NAME"), row.get("VAL"));
			}
			map.put(form.getId(), dao);
		}
		return map;
	}
}
