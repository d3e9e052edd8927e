package net.symevan.common.org.impl.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.UUID;

import net.symevan.common.dbutil.Database;
import net.symevan.common.org.base.PersonMsgNotFoundException;

/**
 * Stand-in for the platform's organisation: a message of the table ORG_MSG.
 */
public class DbMsg {

	private String ID;
	private String send;
	private String toId;
	private String title;
	private String body;
	private String type;
	private String status = "NEW";
	private String event;
	private String form;
	private String activityInstId;
	private String processInstId;
	private Date sendTime;
	private Date arrivedTiem = new Date();

	DbMsg(String send, String toId) {
		this.ID = UUID.randomUUID().toString();
		this.send = send;
		this.toId = toId;
	}

	DbMsg(ResultSet rs) throws SQLException {
		ID = rs.getString("ID");
		send = rs.getString("SEND");
		toId = rs.getString("TO_ID");
		title = rs.getString("TITLE");
		body = rs.getString("BODY");
		type = rs.getString("TYPE");
		status = rs.getString("STATUS");
		event = rs.getString("EVENT");
		form = rs.getString("FORM");
		activityInstId = rs.getString("ACTIVITYINST_ID");
		processInstId = rs.getString("PROCESSINST_ID");
		sendTime = rs.getTimestamp("SEND_TIME");
		arrivedTiem = rs.getTimestamp("ARRIVED_TIME");
	}

	/** Writes the message's current values. */
	public void save() throws PersonMsgNotFoundException {
		try (Connection conn = Database.getConnection()) {
			save(conn);
		} catch (SQLException e) {
			throw new PersonMsgNotFoundException(e.getMessage());
		}
	}

	void save(Connection conn) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement("MERGE INTO ORG_MSG(ID, SEND, TO_ID, TITLE, BODY, TYPE, STATUS,"
				+ " EVENT, FORM, ACTIVITYINST_ID, PROCESSINST_ID, SEND_TIME, ARRIVED_TIME) KEY(ID)"
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
			Object[] values = { ID, send, toId, title, body, type, status, event, form, activityInstId, processInstId,
					sendTime == null ? null : new Timestamp(sendTime.getTime()),
					arrivedTiem == null ? null : new Timestamp(arrivedTiem.getTime()) };
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}

	public String getID() {
		return ID;
	}

	public String getSend() {
		return send;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEvent() {
		return event;
	}

	public String getForm() {
		return form;
	}

	public String getActivityInstId() {
		return activityInstId;
	}

	public String getProcessInstId() {
		return processInstId;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public Date getArrivedTiem() {
		return arrivedTiem;
	}
}
