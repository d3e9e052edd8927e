/*
 * Gathers every message of a person looked up by ID, marks each one read and saves it, and returns
 * them as JSON built from a JameData of MsgProxy copies.
 */
package net.symevan.service.org;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.PersonMsgNotFoundException;
import net.symevan.common.org.base.PersonNotFoundException;
import net.symevan.common.org.impl.database.DbMsg;
import net.symevan.common.org.impl.database.DbPerson;
import net.sf.json.JSONObject;

public class JameService extends AbstractFunction { 
  public JameService(){}
  public String perform(String personId) throws ParseException {
	  DbPerson person=null;
	try {
		person=(DbPerson)OrgManagerFactory.getOrgManager().getPersonByID(personId);
	} catch (PersonNotFoundException e1) {
		e1.printStackTrace();
	}
	JameData data = new JameData();
	List proxyList = new ArrayList();
	String msgStr="";
	try {
		// If the lookup failed, person stays null and an empty list is used, so the result still
		// carries an empty newMsgList.
		List msgList = person == null ? new ArrayList() : person.getAllFormPersonMsg("all");
		for (int k = 0; msgList.size() > k; k++) {
			DbMsg msg = (DbMsg) msgList.get(k);
			msg.setStatus("READED");
			// Each message is saved as read before conversion; if an exception stops the loop,
			// those already handled stay read and are still returned.
			msg.save();
			proxyList.add(new MsgUtil(msg).getServerMsg());
		}
	} catch (PersonMsgNotFoundException e) {
		e.printStackTrace();
	} catch (PersonNotFoundException e) {
		e.printStackTrace();
	}
	data.setNewMsgList(proxyList);
	msgStr= JSONObject.fromObject(data).toString();
	return msgStr;
  }
}
