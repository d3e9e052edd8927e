/*
 * Runs the workflow functions against fixture data through Example.call and checks what they
 * return. The tests cover starting and routing a process, lookups by id, the flow type list, the
 * choice of the current process instance and the merging of route targets. Each test binds u1 and
 * gets a client; a test that acts as another user rebinds first. Started and routed activities
 * come back as JSON strings, which the tests parse with JSONObject.
 */
package net.symevan.service.bpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;
import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.bpm.client.BPMSessionFactory;
import net.symevan.bpm.client.ProcessDefVersion;
import net.symevan.bpm.client.ProcessInst;
import net.symevan.bpm.client.RouteDef;
import net.symevan.bpm.engine.BPMException;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.bpm.engine.query.Condition;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.Function;
import net.symevan.common.org.impl.database.DbPerson;
import net.symevan.example.Example;

import org.junit.Before;
import org.junit.Test;

public class BpmFunctionsTest {

	/**
	 * Id of a process definition whose first activity is ad1, as the first test shows.
	 */
	private static final String DEF = "EE11AFA0-1E23-11E0-AFA0-BD08AF90FF17";

	private WorkflowClientService client;

	@Before
	public void bind() {
		client = bindUser("u1");
	}

	/**
	 * Rebinds the thread's context first, so functions called after this act as userId; the client
	 * itself comes from BPMSessionFactory with a null argument.
	 */
	private WorkflowClientService bindUser(String userId) {
		Example.bind(userId, new HashMap<String, Object>());
		return new BPMSessionFactory().getClientService(null);
	}

	private JSONObject start(String processDefId) throws Exception {
		return JSONObject.fromObject(Example.call(new StartProcess(), client, processDefId));
	}

	@Test
	public void startProcessGivesTheFirstActivityOfANewSuspendedProcess() throws Exception {
		JSONObject ai = start(DEF);
		assertEquals("ad1", ai.getString("activityDefId"));
		assertEquals("notStarted", ai.getString("state"));
		// A new process is left suspended while its first activity is notStarted.
		assertEquals("suspended", new ProcessInst(ai.getString("processInstId")).getState());
	}

	@Test
	public void routeToCommondLeavesTheActivityAtTheTarget() throws Exception {
		String id = start(DEF).getString("activityInstId");
		JSONObject ai = JSONObject.fromObject(Example.call(new RouteToCommond(), client, id, "ad2"));
		// Routing moves the same activity instance to ad2 instead of creating a new one: the id
		// stays the same while the definition fields change.
		assertEquals(id, ai.getString("activityInstId"));
		assertEquals("ad2", ai.getString("activityDefId"));
		assertEquals("审批", ai.getString("activityDefName"));
		assertEquals("notStarted", ai.getString("state"));
	}

	@Test
	public void getLastPerformPersonNamesWhoRoutedTheActivity() throws Exception {
		String id = start(DEF).getString("activityInstId");
		// Before any routing there is no last performer, so the result is null.
		assertNull(Example.call(new GetLastPerformPerson(), client, id));
		// Routes as u2, whose name is then reported, so the last performer is whoever routed the
		// activity, not the starter.
		WorkflowClientService lisi = bindUser("u2");
		Example.call(new RouteToCommond(), lisi, id, "ad2");
		assertEquals("李四", ((DbPerson) Example.call(new GetLastPerformPerson(), lisi, id)).getName());
	}

	@Test
	public void lookupsById() throws Exception {
		// ai1, ah1 and rd1 are fixture rows; an unknown id throws, as a later test checks.
		assertEquals("ad2", ((ActivityInst) Example.call(new GetActivityDefJSON(), client, "ai1")).getActivityDefId());
		assertEquals("pi1", ((ActivityInst) Example.call(new GetCurrActivityInst(), client, "ai1")).getProcessInstId());
		assertEquals("ah1", ((ActivityInstHistory) Example.call(new GetCurrActivityInstHistory(), client, "ah1"))
				.getActivityHistoryId());
		assertEquals("ah1", ((ActivityInstHistory) Example.call(new GetCurrHisActivityInst(), client, "ah1"))
				.getActivityHistoryId());
		assertEquals("ad2", ((RouteDef) Example.call(new GetCurrRouteDef(), client, "rd1")).getToActivityDefId());
	}

	@Test
	public void getStartPersonIsTheStarter() throws Exception {
		assertEquals("u1", ((DbPerson) Example.call(new GetStartPerson(), new ProcessInst("pi1"))).getID());
	}

	@Test
	public void getFlowTypeListsKindsWithAReleasedVersionOnly() throws Exception {
		// Only kind oa has a released version, so it is the single entry, with pv1 as its version.
		List<GetFlowType.FlowType> types = (List<GetFlowType.FlowType>) Example.call(new GetFlowType(), client, "u1");
		assertEquals(1, types.size());
		assertEquals("oa", types.get(0).getName());
		assertEquals("办公", types.get(0).getCnname());
		assertEquals("pv1", types.get(0).getProcessDefVersion().get(0).getProcessDefVersionId());
	}

	@Test
	public void getFlowTypeLeavesOutAKindWhoseQueryFails() throws Exception {
		// The overridden query throws for every kind. GetFlowType leaves such a kind out instead
		// of passing the exception on, so the list comes back empty.
		WorkflowClientService failing = new WorkflowClientService("u1") {
			@Override
			public List<ProcessDefVersion> getProcessDefVersionList(Condition condition, Map filter, Map ctx)
					throws BPMException {
				throw new BPMException("engine down");
			}
		};
		assertEquals(0, ((List) Example.call(new GetFlowType(), failing, "u1")).size());
	}

	@Test
	public void getCurrProcessInstPrefersTheActivityToTheHistory() throws Exception {
		ActivityInst ai = client.getActivityInst(start(DEF).getString("activityInstId"));
		ActivityInstHistory his = client.getActivityInstHistory("ah1");
		// The activity's process wins when both are given; with only the history, its process pi1
		// is used; with neither, the result is null.
		assertEquals(ai.getProcessInstId(), ((ProcessInst) Example.call(new GetCurrProcessInst(), ai, his)).getProcessInstId());
		assertEquals("pi1", ((ProcessInst) Example.call(new GetCurrProcessInst(), null, his)).getProcessInstId());
		assertNull(Example.call(new GetCurrProcessInst(), null, null));
	}

	@Test
	public void startProcessFallsBackForAnEmptyId() throws Exception {
		// Both an empty id and a null id start the default definition.
		assertEquals("ad1", start("").getString("activityDefId"));
		assertEquals("ad1", start(null).getString("activityDefId"));
	}

	@Test
	public void unknownIdsGiveParseException() throws Exception {
		// StartProcess is in this list because an unknown non-empty id makes it fail, unlike the
		// empty or null id above.
		Function[] functions = { new GetActivityDefJSON(), new GetCurrActivityInst(), new GetCurrActivityInstHistory(),
				new GetCurrHisActivityInst(), new GetCurrRouteDef(), new StartProcess() };
		for (Function f : functions) {
			try {
				// Each function must throw ParseException; the empty catch accepts it, and
				// otherwise fail reports the function's simple name.
				Example.call(f, client, "nope");
				fail(f.getClass().getSimpleName());
			} catch (ParseException e) {
			}
		}
	}

	@Test
	public void getRouteToBeanKeepsARepeatedTargetOnce() {
		List<String> u1 = Collections.singletonList("u1");
		List<String> u2 = Collections.singletonList("u2");
		// Targets ad2, ad1, ad2 with performers u2, u1, u1. The repeated ad2 keeps only its first
		// entry, so two beans remain and ad2's performers are [u2]. The last list gives the
		// readers.
		GetRouteToBean bean = new GetRouteToBean(client, "ai1", Arrays.asList("ad2", "ad1", "ad2"), Arrays.asList(u2,
				u1, u1), Collections.singletonList(u1));
		assertEquals(2, bean.getRouteToBeanList().size());
		assertEquals(u2, bean.getBeanMap().get("ad2").getPerformPersonIdList());
		assertEquals(u1, bean.getReadPersonIdList());
	}
}
