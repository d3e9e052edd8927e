package net.symevan.bpm.data.xmlproxy.manager;

/** Stand-in for the platform's mapping template: a bus template with the user menu it brings ("" when none). */
public class MappingBUSBean extends BUSBean {

	private final String userMenu;

	public MappingBUSBean(String expression, String className, String flowType, String userMenu) {
		super(expression, className, flowType);
		this.userMenu = userMenu;
	}

	public String getUserMenu() {
		return userMenu;
	}
}
