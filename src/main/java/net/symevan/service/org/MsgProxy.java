/*
 * Holds one message as twelve String properties, with plain getters and setters and no other
 * logic. Times and ids must therefore already be text when they are set.
 */
package net.symevan.service.org;

/**
 * A message as the client reads it: every value a String.
 */
public class MsgProxy {

	private String title;
	private String activityInstId;
	private String arrivedTiem;
	private String processInstId;
	private String body;
	private String event;
	private String form;
	private String type;
	/**
	 * Bean introspection keeps this property's name as ID, because the part of the getter after
	 * get starts with two capitals. Readers that go by property name, such as JSON or OGNL, see
	 * ID, not id.
	 */
	private String ID;
	private String send;
	private String sendTime;
	private String status;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getActivityInstId() {
		return activityInstId;
	}

	public void setActivityInstId(String activityInstId) {
		this.activityInstId = activityInstId;
	}

	public String getArrivedTiem() {
		return arrivedTiem;
	}

	public void setArrivedTiem(String arrivedTiem) {
		this.arrivedTiem = arrivedTiem;
	}

	public String getProcessInstId() {
		return processInstId;
	}

	public void setProcessInstId(String processInstId) {
		this.processInstId = processInstId;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getSend() {
		return send;
	}

	public void setSend(String send) {
		this.send = send;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
