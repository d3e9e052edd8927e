package net.symevan.bpm.engine;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.client.ProcessDefVersion;
import net.symevan.bpm.client.ProcessInst;
import net.symevan.bpm.client.RouteDef;
import net.symevan.bpm.engine.query.Condition;
import net.symevan.common.dbutil.Database;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.Person;
import net.symevan.common.org.base.PersonNotFoundException;

/**
 * Stand-in for the workflow engine's client of one user: definitions and instances in BPM_ tables.
 */
public class WorkflowClientService {

	private ConnectInfo connectInfo;

	public WorkflowClientService(String userId) {
		connectInfo = new ConnectInfo(userId);
	}

	public ConnectInfo getConnectInfo() {
		return connectInfo;
	}

	public MapDAODataEngine getMapDAODataEngine() {
		return new MapDAODataEngine();
	}

	public ActivityInst getActivityInst(String activityInstId) throws BPMException {
		return new ActivityInst(activityInstId);
	}

	public ActivityInstHistory getActivityInstHistory(String historyId) throws BPMException {
		return new ActivityInstHistory(historyId);
	}

	public RouteDef getRouteDef(String routeDefId) throws BPMException {
		return new RouteDef(routeDefId);
	}

	public List<ProcessDefVersion> getProcessDefVersionList(Condition condition, Map filter, Map ctx) throws BPMException {
		List<Object> params = new ArrayList<Object>();
		String sql = "SELECT * FROM BPM_PROCESSDEF_VERSION WHERE " + condition.toSql(params);
		List<ProcessDefVersion> list = new ArrayList<ProcessDefVersion>();
		for (Map<String, Object> row : sql(sql, params.toArray())) {
			list.add(new ProcessDefVersion(row));
		}
		return list;
	}

	/** The activity's history, newest first. */
	public List<ActivityInstHistory> getRouteBackActivityHistoryInstList(String activityInstId, Map filter, Map ctx)
			throws BPMException {
		List<ActivityInstHistory> list = new ArrayList<ActivityInstHistory>();
		for (Map<String, Object> row : sql("SELECT ACTIVITYHISTORY_ID FROM BPM_ACTIVITYINST_HISTORY"
				+ " WHERE ACTIVITYINST_ID = ? ORDER BY ENDTIME DESC", activityInstId)) {
			list.add(new ActivityInstHistory((String) row.get("ACTIVITYHISTORY_ID")));
		}
		return list;
	}

	/** The persons who did the step (the performer is the one attribute kept). */
	public List<Person> getActivityInstHistoryRightAttribute(String historyId, String attribute, Map ctx)
			throws BPMException {
		List<Person> list = new ArrayList<Person>();
		try {
			list.add(OrgManagerFactory.getOrgManager().getPersonByID(new ActivityInstHistory(historyId).getPerformer()));
		} catch (PersonNotFoundException e) {
			throw new BPMException(e);
		}
		return list;
	}

	/** True while the activity waits to be signed for. */
	public boolean canSignReceive(String activityInstId, Map ctx) throws BPMException {
		return "notStarted".equals(getActivityInst(activityInstId).getState());
	}

	public void signReceive(String activityInstId, Map ctx) throws BPMException {
		sql("UPDATE BPM_ACTIVITYINST SET STATE = 'running' WHERE ACTIVITYINST_ID = ?", activityInstId);
	}

	/** Records the step as done by this user, then moves the activity to the (first) target, waiting. */
	public void routeTo(String activityInstId, String[] toActivityDefIds, Map[] ctxs) throws BPMException {
		ActivityInst ai = getActivityInst(activityInstId);
		sql("INSERT INTO BPM_ACTIVITYINST_HISTORY VALUES(?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", UUID.randomUUID()
				.toString(), activityInstId, ai.getProcessInstId(), ai.getActivityDefId(), connectInfo.getUserID());
		sql("UPDATE BPM_ACTIVITYINST SET ACTIVITYDEF_ID = ?, STATE = 'notStarted' WHERE ACTIVITYINST_ID = ?",
				toActivityDefIds[0], activityInstId);
	}

	/** A new process started by this user, with one activity instance at its start activity. */
	public ProcessInst newProcess(String processDefId, String name, Map formValues, Map ctx) throws BPMException {
		Object start = row("SELECT ACTIVITYDEF_ID FROM BPM_ACTIVITYDEF WHERE PROCESSDEF_ID = ? AND POSITION = 'START'",
				processDefId).get("ACTIVITYDEF_ID");
		String id = UUID.randomUUID().toString();
		sql("INSERT INTO BPM_PROCESSINST VALUES(?, ?, ?, 'running', ?)", id, processDefId, name,
				connectInfo.getUserID());
		sql("INSERT INTO BPM_ACTIVITYINST VALUES(?, ?, ?, 'notStarted')", UUID.randomUUID().toString(), id, start);
		return new ProcessInst(id);
	}

	/** For the stand-ins: runs the SQL; the rows it gives (none for an update), by column name. */
	public static List<Map<String, Object>> sql(String sql, Object... params) throws BPMException {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (Connection conn = Database.getConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			if (!ps.execute()) {
				return rows;
			}
			try (ResultSet rs = ps.getResultSet()) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new HashMap<String, Object>();
					for (int c = 1; c <= md.getColumnCount(); c++) {
						row.put(md.getColumnLabel(c), rs.getObject(c));
					}
					rows.add(row);
				}
			}
		} catch (SQLException e) {
			throw new BPMException(e);
		}
		return rows;
	}

	/** For the stand-ins: the first row the query gives for the id; BPMException when none. */
	public static Map<String, Object> row(String sql, String id) throws BPMException {
		List<Map<String, Object>> rows = sql(sql, id);
		if (rows.isEmpty()) {
			throw new BPMException("not found: " + id);
		}
		return rows.get(0);
	}
}
