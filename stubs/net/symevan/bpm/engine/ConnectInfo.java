package net.symevan.bpm.engine;

/**
 * Stand-in for the workflow engine: the connection of a client, naming its user.
 */
public class ConnectInfo {

	private String userID;

	ConnectInfo(String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}
}
