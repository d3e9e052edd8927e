/*
 * Copies a DbMsg into a MsgProxy at construction and turns its two date fields into text.
 */
package net.symevan.service.org;

import java.text.SimpleDateFormat;

import net.symevan.common.org.impl.database.DbMsg;
import net.symevan.common.util.DateUtility;

public class MsgUtil {
 public MsgProxy serverMsg;
 public MsgUtil(DbMsg msg){
	 // A new formatter is made for each conversion, since SimpleDateFormat keeps state and cannot
	 // be shared across threads unguarded.
	 SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	 serverMsg=new MsgProxy();
	 serverMsg.setTitle(msg.getTitle());
	 serverMsg.setActivityInstId(msg.getActivityInstId());
	 // A missing arrival or send time is filled with DateUtility's current date-time rather than
	 // left null.
	 serverMsg.setArrivedTiem(msg.getArrivedTiem()!=null?sdf.format(msg.getArrivedTiem()):DateUtility.getCurrentDateTime());
	 serverMsg.setProcessInstId(msg.getProcessInstId());
	 serverMsg.setBody(msg.getBody());
	 serverMsg.setEvent(msg.getEvent());
	 serverMsg.setForm(msg.getForm());
	 serverMsg.setType(msg.getType());
	 serverMsg.setID(msg.getID());
	 serverMsg.setSend(msg.getSend());
	 serverMsg.setSendTime(msg.getSendTime()!=null?sdf.format(msg.getSendTime()):DateUtility.getCurrentDateTime());
	 serverMsg.setStatus(msg.getStatus());
 }
public MsgProxy getServerMsg() {
	return serverMsg;
}
public void setServerMsg(MsgProxy serverMsg) {
	this.serverMsg = serverMsg;
}
 
}
