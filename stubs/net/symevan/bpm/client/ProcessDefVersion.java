package net.symevan.bpm.client;

import java.util.Map;

/**
 * Stand-in for the workflow engine: a version of a process definition (table
 * BPM_PROCESSDEF_VERSION).
 */
public class ProcessDefVersion {

	private Map<String, Object> row;

	public ProcessDefVersion(Map<String, Object> row) {
		this.row = row;
	}

	public String getProcessDefVersionId() {
		return (String) row.get("PROCESSDEF_VERSION_ID");
	}
}
