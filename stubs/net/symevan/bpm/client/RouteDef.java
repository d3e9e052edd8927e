package net.symevan.bpm.client;

import java.util.Map;

import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the workflow engine: a route from one activity definition to another (table
 * BPM_ROUTEDEF).
 */
public class RouteDef {

	private Map<String, Object> row;

	public RouteDef(String routeDefId) throws BPMException {
		row = WorkflowClientService.row("SELECT * FROM BPM_ROUTEDEF WHERE ROUTEDEF_ID = ?", routeDefId);
	}

	public String getRouteDefId() {
		return (String) row.get("ROUTEDEF_ID");
	}

	public String getFromActivityDefId() {
		return (String) row.get("FROMACTIVITYDEF_ID");
	}

	public String getToActivityDefId() {
		return (String) row.get("TOACTIVITYDEF_ID");
	}
}
