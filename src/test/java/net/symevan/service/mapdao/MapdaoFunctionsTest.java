/*
 * Checks that GetMapdao reads form f1's values for the activity set as $currActivityInst. It also
 * checks that GetSampleMapdao reads the same form for the history set as $currActivityInstHistory,
 * given the bound request.
 */
package net.symevan.service.mapdao;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import com.opensymphony.xwork2.util.ValueStack;

import net.symevan.bpm.client.ActivityInst;
import net.symevan.bpm.client.ActivityInstHistory;
import net.symevan.common.mapdao.MapDAO;
import net.symevan.example.Example;

import org.apache.struts2.ServletActionContext;
import org.junit.Before;
import org.junit.Test;

public class MapdaoFunctionsTest {

	private ValueStack stack;

	@Before
	public void bind() {
		stack = Example.bind("u1", new HashMap<String, Object>());
	}

	@Test
	public void getMapdaoGivesTheFormValuesOfTheCurrentActivity() throws Exception {
		stack.set("$currActivityInst", new ActivityInst("ai1"));
		MapDAO dao = (MapDAO) Example.call(new GetMapdao(), "f1");
		assertEquals("年假", dao.get("title"));
		assertEquals("3", dao.get("days"));
	}

	@Test
	public void getSampleMapdaoGivesTheFormValuesOfTheCurrentHistory() throws Exception {
		stack.set("$currActivityInstHistory", new ActivityInstHistory("ah1"));
		MapDAO dao = (MapDAO) Example.call(new GetSampleMapdao(), ServletActionContext.getRequest(), "f1");
		assertEquals("年假", dao.get("title"));
	}
}
