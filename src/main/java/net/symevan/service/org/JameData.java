/*
 * Holds what JameService sends back: the new messages plus the names of online and offline people,
 * read through the getters when JSONObject serialises it.
 */
package net.symevan.service.org;

import java.util.ArrayList;
import java.util.List;

public class JameData {
 /**
  * Starts null until set, unlike the two person lists, which start empty.
  */
 List <MsgProxy> newMsgList;
 List <String> onLinePerson=new ArrayList<String>();
 List <String> offLinePerson = new ArrayList<String>();
public List<MsgProxy> getNewMsgList() {
	return newMsgList;
}
public void setNewMsgList(List<MsgProxy> newMsgList) {
	this.newMsgList = newMsgList;
}
public List<String> getOnLinePerson() {
	return onLinePerson;
}
public void setOnLinePerson(List<String> onLinePerson) {
	this.onLinePerson = onLinePerson;
}
public List<String> getOffLinePerson() {
	return offLinePerson;
}
public void setOffLinePerson(List<String> offLinePerson) {
	this.offLinePerson = offLinePerson;
}
 
}
