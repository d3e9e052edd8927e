package net.symevan.bpm.client;

import com.opensymphony.xwork2.ActionContext;

import net.symevan.bpm.engine.WorkflowClientService;

/**
 * Stand-in for the workflow engine's sessions: the client of the user whose id the host keeps in
 * the Struts session under "USERID".
 */
public class BPMSessionFactory {

	public WorkflowClientService getClientService(Object sessionHandle) {
		return new WorkflowClientService((String) ActionContext.getContext().getSession().get("USERID"));
	}
}
