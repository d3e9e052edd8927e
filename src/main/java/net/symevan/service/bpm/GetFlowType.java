/*
 * Lists a person's flow kinds as FlowType objects, keeping only those whose classification has at
 * least one released process definition version. Each FlowType queries the workflow client for
 * those versions on first use and caches the list, so the check in perform and later reads by
 * callers share one query.
 */
package net.symevan.service.bpm;

import java.util.ArrayList;
import java.util.List;

import net.symevan.bpm.client.ProcessDefVersion;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.bpm.engine.query.Condition;
import net.symevan.bpm.engine.query.ConditionKey;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.userclient.common.FlowKindInfo;

public class GetFlowType extends AbstractFunction {

	public GetFlowType() {
		super();
	}

	/**
	 * Builds one FlowType per row of the person's flow kinds, where column 0 is the classification
	 * name and column 1 the display name. Kinds with no released process version, or whose query
	 * fails, are left out.
	 */
	public List perform(WorkflowClientService client, String personId)
			throws ParseException {

		List<FlowType> typeList = new ArrayList<FlowType>();
		FlowKindInfo flowKindInfo = new FlowKindInfo();
		String[][] flowKinds = flowKindInfo.getFlowKindList(personId);
		FlowType flowType;
		for (int k = 0; k < flowKinds.length; k++) {
			// Each row gets a fresh FlowType sharing the caller's client; its version list is
			// fetched on the first getProcessDefVersion call.
			flowType = new FlowType(client);
			flowType.setCnname(flowKinds[k][1]);
			flowType.setName(flowKinds[k][0]);
			// The second getProcessDefVersion call reads the cached list; a null result from a
			// failed query is treated like an empty one.
			if (flowType.getProcessDefVersion() != null && flowType.getProcessDefVersion().size() > 0) {
				typeList.add(flowType);
			}
		}
		return typeList;
	}

	/**
	 * Inner class holding one classification key, its display name and its lazily loaded released
	 * process definition versions.
	 */
	public class FlowType {
		private WorkflowClientService client;

		FlowType(WorkflowClientService client) {
			super();
			this.client = client;
		}

		String cnname;
		String name;
		List<ProcessDefVersion> processDefVersionList;

		public String getCnname() {
			return cnname;
		}

		public void setCnname(String cnname) {
			this.cnname = cnname;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * The list is cached after a successful query; if the client throws, the stack trace is
		 * printed, the field stays null, null is returned, and the next call queries again.
		 */
		public List<ProcessDefVersion> getProcessDefVersion() {
			if (processDefVersionList == null) {
				Condition con = new Condition(
						ConditionKey.PROCESSDEF_VERSION_PUBLICATIONSTATUS, 1,
						"RELEASED");
				
				Condition c = null;
				// 分类名写入SQL字面量前转义单引号
				String classification = getName() == null ? null : getName().replace("'", "''");
				String inSql = "    SELECT g.processdef_version_id from bpm_processdef_version g  where g.processdef_id  in (select t.processdef_id FROM BPM_PROCESSDEF t WHERE CLASSIFICATION = '"
						+ classification + "') ";
                			
				// Limits version ids to those whose process definition carries this
				// classification, through the subquery string, and is joined below to the
				// released-status condition.
				c = new Condition(ConditionKey.PROCESSDEF_VERSION_VERSION_ID, 10, inSql);
				
				con.addCondition(c, 100);
				try {
					processDefVersionList = client
							.getProcessDefVersionList(con, null, null);
				} catch (BPMException e) {
					e.printStackTrace();
				}
			}
			return processDefVersionList;
		}
	}
}
