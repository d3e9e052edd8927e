package net.symevan.bpm.data;

/**
 * Stand-in for the workflow engine's form data: a form of an activity definition.
 */
public class FormClassBean {

	private String id;
	private String name;

	public FormClassBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
