package net.symevan.common.org.base;

/**
 * Stand-in for the platform's organisation: an organisation unit.
 */
public class Org {

	private String ID;
	private String name;

	public Org(String id, String name) {
		this.ID = id;
		this.name = name;
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}
}
