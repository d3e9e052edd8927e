package net.symevan.common.expression;

/**
 * Stand-in for the platform's expression engine: the checked error a function reports.
 */
public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable cause) {
		super(cause);
	}
}
