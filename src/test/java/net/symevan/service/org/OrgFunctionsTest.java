/*
 * Checks the organisation and messaging functions against fixture data. The tests cover the
 * organisation list and the organisation manager. They also check that a message sent with
 * HttpMsgService reaches the recipient's JameService read exactly once.
 */
package net.symevan.service.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.symevan.common.org.base.Org;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.example.Example;

import org.junit.Test;

public class OrgFunctionsTest {

	@Test
	public void getAllOrgsListsEveryOrganisation() throws Exception {
		List<Org> orgs = (List<Org>) Example.call(new GetAllOrgs());
		assertEquals(2, orgs.size());
		assertEquals("总部", orgs.get(0).getName());
	}

	@Test
	public void getORGClientReturnsTheOrganisationManager() throws Exception {
		assertSame(OrgManagerFactory.getOrgManager(), Example.call(new GetORGClient()));
	}

	@Test
	public void aSentMessageIsReadOnceByTheRecipient() throws Exception {
		// The reply is an object literal with a bare key, so the test compares it as text.
		assertEquals("{success:true}", Example.call(new HttpMsgService(), "zhangsan", "lisi", "hello"));
		JSONArray msgs = JSONObject.fromObject(Example.call(new JameService(), "u2")).getJSONArray("newMsgList");
		assertEquals(1, msgs.size());
		JSONObject msg = msgs.getJSONObject(0);
		assertEquals("hello", msg.getString("body"));
		// The title is the sender's name and send is the sender's id, so the sending account here
		// is u1.
		assertEquals("张三", msg.getString("title"));
		assertEquals("u1", msg.getString("send"));
		assertEquals("PRIVATE", msg.getString("type"));
		// A second read finds the list empty, so reading consumes the messages.
		assertEquals(0, JSONObject.fromObject(Example.call(new JameService(), "u2")).getJSONArray("newMsgList").size());
	}

	@Test
	public void aBodyMixingChineseAndLatinIsKept() throws Exception {
		Example.call(new HttpMsgService(), "lisi", "zhangsan", "你好 world 1");
		assertEquals("你好 world 1", JSONObject.fromObject(Example.call(new JameService(), "u1")).getJSONArray("newMsgList")
				.getJSONObject(0).getString("body"));
	}

	@Test
	public void unknownPersonsAreRefused() throws Exception {
		// An unknown recipient or sender gives a success:false reply instead of an exception.
		assertTrue(((String) Example.call(new HttpMsgService(), "zhangsan", "nobody", "hello")).startsWith("{success:false,"));
		assertTrue(((String) Example.call(new HttpMsgService(), "nobody", "lisi", "hello")).startsWith("{success:false,"));
		// Nothing is queued for an unknown id.
		assertEquals(0, JSONObject.fromObject(Example.call(new JameService(), "nobody")).getJSONArray("newMsgList").size());
	}
}
