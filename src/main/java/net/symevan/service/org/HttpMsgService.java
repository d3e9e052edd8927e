/*
 * Sends a private message from one account to another and reports the outcome as a JSON-like
 * string. Both people are found by account name. The sender's message group for the recipient
 * creates the message, and the group is updated and committed only after every field is set.
 */
package net.symevan.service.org;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.PersonMsgNotFoundException;
import net.symevan.common.org.base.PersonNotFoundException;
import net.symevan.common.org.impl.database.DbMsg;
import net.symevan.common.org.impl.database.DbPerson;
import net.symevan.common.org.impl.database.DbPersonMsgGroup;

public class HttpMsgService extends AbstractFunction { 
  public HttpMsgService(){}
  public String perform(String personId,String tousername,String body) throws ParseException {
	  DbPerson person=null;
	  DbMsg msg;
	  String  toPersonId=null;
	  try {
		// The sender must be a DbPerson because the message group calls below are on that type;
		// any other implementation fails this cast.
		person=(DbPerson)OrgManagerFactory.getOrgManager().getPersonByAccount(personId);
		toPersonId=OrgManagerFactory.getOrgManager().getPersonByAccount(tousername).getID();
	} catch (PersonNotFoundException e1) {
		return "{success:false,msg:"+e1.getMessage()+"}";
	}
	try {
	    DbPersonMsgGroup msgGroup = person.getPersonMsgGroupById(toPersonId);
	    msg=msgGroup.createSendMsg(toPersonId);
	    msg.setBody(getCN(body));
	    msg.setSendTime(new Date(System.currentTimeMillis()));
	    msg.setType("PRIVATE");
	    msg.setTitle(person.getName());
		msgGroup.update();
		msgGroup.commit(null);
		return "{success:true}";
	} catch (PersonMsgNotFoundException e) {
		return "{success:false,msg:"+e.getMessage()+"}";
	} catch (PersonNotFoundException e) {
		return "{success:false,msg:"+e.getMessage()+"}";
	}
  }
  public String getCN(String text){  
		// 仅含ISO-8859-1字符时按其字节用默认编码重新解码
		if (text!=null&&text.matches("[\\x00-\\xff]+")) {  
			try {
				// With a UTF-8 default, text that arrived as the three Latin-1 characters of one
				// UTF-8 encoded Chinese character becomes that character again; plain ASCII is
				// returned unchanged.
				text = new String(text.getBytes("ISO-8859-1"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return text;	
	}
}
