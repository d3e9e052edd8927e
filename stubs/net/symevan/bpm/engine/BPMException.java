package net.symevan.bpm.engine;

/**
 * Stand-in for the workflow engine: the checked error its client reports.
 */
public class BPMException extends Exception {

	public BPMException(String message) {
		super(message);
	}

	public BPMException(Throwable cause) {
		super(cause);
	}
}
