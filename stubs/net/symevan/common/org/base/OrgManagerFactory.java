package net.symevan.common.org.base;

/**
 * Stand-in for the platform's organisation: hands out the organisation manager.
 */
public class OrgManagerFactory {

	private static final OrgManager manager = new OrgManager();

	public static OrgManager getOrgManager() {
		return manager;
	}
}
