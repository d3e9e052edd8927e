/*
 * Lets functions run outside a server. bind puts a Struts ActionContext on the current thread. The
 * context holds a session with the user id, the parameter map and a mock GET request that carries
 * the same parameters. call drives a Function by pushing its arguments, running it and popping the
 * result. main binds user u1 with formId f1, runs the request, organisation, workflow, ESB and
 * form-designer functions in turn, and prints each result. Results of earlier calls, such as the
 * started activity's id or a KeyIndex, feed later ones. The tests reuse bind and call the same
 * way.
 */
package net.symevan.example;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.config.ConfigurationManager;
import com.opensymphony.xwork2.config.providers.XWorkConfigurationProvider;
import com.opensymphony.xwork2.inject.Container;
import com.opensymphony.xwork2.util.ValueStack;
import com.opensymphony.xwork2.util.ValueStackFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.symevan.bpm.client.BPMSessionFactory;
import net.symevan.bpm.engine.WorkflowClientService;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.Function;
import net.symevan.common.org.base.Org;
import net.symevan.common.org.impl.database.DbPerson;
import net.symevan.esb.util.KeyIndex;
import net.symevan.service.GetHttpRequest;
import net.symevan.service.GetRC;
import net.symevan.service.bpm.GetCTX;
import net.symevan.service.bpm.GetFlowType;
import net.symevan.service.bpm.GetLastPerformPerson;
import net.symevan.service.bpm.RouteToCommond;
import net.symevan.service.bpm.StartProcess;
import net.symevan.service.esb.GetESBSearchTemplate;
import net.symevan.service.esb.GetEsbBeanMap;
import net.symevan.service.esb.GetKeyIndex;
import net.symevan.service.esb.GetKeyIndexTree;
import net.symevan.service.esb.filter.FlowtypeESBBeanFilter;
import net.symevan.service.explorer.GetExplorerJs;
import net.symevan.service.fdt.InjectAttchmentProperty;
import net.symevan.service.fdt.InjectDocProperty;
import net.symevan.service.fdt.table.getColGridJson;
import net.symevan.service.fdt.table.getTableGridJson;
import net.symevan.service.fdt.table.getTableInfoByName;
import net.symevan.service.fdt.table.getTableInfoListByNames;
import net.symevan.service.mapdao.GetMapdao;
import net.symevan.service.org.GetAllOrgs;
import net.symevan.service.org.GetORGClient;
import net.symevan.service.org.HttpMsgService;
import net.symevan.service.org.JameService;

import org.apache.struts2.ServletActionContext;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Does the host's part: binds a Struts ActionContext to this thread, as the web container and
 * the platform would, then calls functions through run(Stack) and prints what they return.
 */
public class Example {

	/** The session key under which the host keeps the signed-in user's id. */
	public static final String USER_ID = "USERID";

	/**
	 * Builds a new XWork configuration and container on every call, so each bind replaces the
	 * thread's previous context instead of adding to it. Every value in parameters must be a
	 * String[], because each one is cast when it is copied into the mock request; any other type
	 * throws ClassCastException. The returned ValueStack is the one behind the bound context.
	 * Values set on it, such as $currActivityInst, are seen by functions run afterwards on this
	 * thread, as the tests show.
	 */
	public static ValueStack bind(String userId, Map<String, Object> parameters) {
		ConfigurationManager manager = new ConfigurationManager();
		manager.addContainerProvider(new XWorkConfigurationProvider());
		Container container = manager.getConfiguration().getContainer();
		ValueStack valueStack = container.getInstance(ValueStackFactory.class).createValueStack();
		// Stores the container in the shared context map, which is where ActionContext looks up
		// its container.
		valueStack.getContext().put(ActionContext.CONTAINER, container);
		// The context wraps the value stack's own map, so the session, parameters and request set
		// below all land in that same map.
		ActionContext context = new ActionContext(valueStack.getContext());
		Map<String, Object> session = new HashMap<String, Object>();
		session.put(USER_ID, userId);
		context.setSession(session);
		context.setParameters(parameters);
		// The mock request copies each parameter. A function that reads the HttpServletRequest
		// therefore sees the same formId values as one that reads the context's parameters.
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/service");
		for (Map.Entry<String, Object> e : parameters.entrySet()) {
			request.addParameter(e.getKey(), (String[]) e.getValue());
		}
		context.put(ServletActionContext.HTTP_REQUEST, request);
		// Binding is per thread, so a function run on another thread does not see this context.
		ActionContext.setContext(context);
		return valueStack;
	}

	/** Pushes the arguments left to right, runs the function and pops its result. */
	public static Object call(Function function, Object... args) throws ParseException {
		// Stack accepts null, so null arguments are pushed as they are, and the last argument ends
		// up on top.
		Stack<Object> stack = new Stack<Object>();
		for (Object arg : args) {
			stack.push(arg);
		}
		function.run(stack);
		// If the function leaves the stack empty, pop throws EmptyStackException; anything left
		// below the top is dropped along with the local stack.
		return stack.pop();
	}

	private static void print(String name, Object result) {
		System.out.println(name + ": " + result);
	}

	/**
	 * The unchecked casts of call results, such as List<Org> from GetAllOrgs, trust the function
	 * to push that type; a wrong element type fails only when an element is used.
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("formId", new String[] { "f1" });
		// One map serves as both the context parameters and the mock request's parameters, so
		// GetHttpRequest and GetRC both report formId f1.
		ValueStack valueStack = bind("u1", parameters);
		print("GetHttpRequest", call(new GetHttpRequest()));
		print("GetRC", call(new GetRC()));
		print("GetCTX", call(new GetCTX()));

		for (Org org : (List<Org>) call(new GetAllOrgs())) {
			print("GetAllOrgs", org.getID() + " " + org.getName());
		}
		print("GetORGClient", call(new GetORGClient()));
		print("HttpMsgService", call(new HttpMsgService(), "zhangsan", "lisi", "你好"));
		print("JameService", call(new JameService(), "u2"));

		WorkflowClientService client = new BPMSessionFactory().getClientService(null);
		// An empty definition id makes StartProcess fall back to its default definition, as
		// BpmFunctionsTest checks. The result is a JSON string that describes the first activity
		// instance.
		String started = (String) call(new StartProcess(), client, "");
		print("StartProcess", started);
		// Reads the activity instance id out of that JSON, so the route and lookup that follow act
		// on the process just started.
		String activityInstId = JSONObject.fromObject(started).getString("activityInstId");
		print("RouteToCommond", call(new RouteToCommond(), client, activityInstId, "ad2"));
		print("GetLastPerformPerson", ((DbPerson) call(new GetLastPerformPerson(), client, activityInstId)).getName());
		print("GetFlowType", JSONArray.fromObject(call(new GetFlowType(), client, "u1")));
		// GetMapdao reads the form values of the current activity from the value stack, so
		// $currActivityInst must be set before the call; here it is the fixture instance ai1.
		valueStack.set("$currActivityInst", client.getActivityInst("ai1"));
		print("GetMapdao", call(new GetMapdao(), "f1"));

		// An empty key list gives the whole bean map, so the printed key set holds every
		// registered key.
		print("GetEsbBeanMap", ((Map<?, ?>) call(new GetEsbBeanMap(), Collections.emptyList())).keySet());
		// The index covers the bpm and mapping keys. Because the second filter argument is true,
		// it keeps only templates whose flow type matches oa.
		KeyIndex index = (KeyIndex) call(new GetKeyIndex(), Arrays.asList("bpm", "mapping"), new FlowtypeESBBeanFilter("oa", "true"));
		// The second argument of GetESBSearchTemplate is the cursor position in the search text.
		// Here 1 is the length of $, and 11 below is the length of $currDate.t, so the second
		// search lists fields of $currDate that begin with t. Only in such field searches does
		// GetKeyIndexTree put each full expression in place of {**}.
		print("GetKeyIndexTree $", call(new GetKeyIndexTree(), null, "$", call(new GetESBSearchTemplate(), "$", "1", index)));
		print("GetKeyIndexTree $currDate.t", call(new GetKeyIndexTree(), "{**}", "$currDate.",
				call(new GetESBSearchTemplate(), "$currDate.t", "11", index)));
		print("GetExplorerJs", new GetExplorerJs().getPath());

		// Keys and values are wrapped in single quotes; the inject functions strip them, so cnname
		// comes out as 正文.
		Map<String, Object> properties = new HashMap<String, Object>();
		properties.put("'width'", "'100px'");
		properties.put("'readonly'", "'true'");
		properties.put("'cnname'", "'正文'");
		// Only setAttchmentProperty applies the map. The bean printed next reflects these
		// properties only because that call comes first.
		InjectAttchmentProperty.InjectAttchment att = (InjectAttchmentProperty.InjectAttchment) call(new InjectAttchmentProperty());
		att.setAttchmentProperty(properties);
		print("InjectAttchmentProperty", att.getAttBean().getCnname() + " width=" + att.getAttBean().getStyle().getWidth());
		InjectDocProperty.InjectDoc doc = (InjectDocProperty.InjectDoc) call(new InjectDocProperty());
		doc.setDocProperty(properties);
		print("InjectDocProperty", doc.getDocBean().getCnname() + " readonly=" + doc.getDocBean().getDocbasic().getReadonly());
		// The table list is built in schema PUBLIC and passed straight into getTableGridJson,
		// which turns it into a grid with a header row.
		print("getTableGridJson", call(new getTableGridJson(), call(new getTableInfoListByNames(), Arrays.asList("ORG_ORG", "ORG_PERSON"), "PUBLIC")));
		print("getColGridJson", call(new getColGridJson(), call(new getTableInfoByName(), "ORG_PERSON", "PUBLIC")));
	}
}
