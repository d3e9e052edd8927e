package net.symevan.bpm.engine.query;

/**
 * Stand-in for the workflow engine's queries: the keys, as the columns they stand for.
 */
public class ConditionKey {

	public static final String PROCESSDEF_VERSION_PUBLICATIONSTATUS = "PUBLICATIONSTATUS";
	public static final String PROCESSDEF_VERSION_VERSION_ID = "PROCESSDEF_VERSION_ID";
}
