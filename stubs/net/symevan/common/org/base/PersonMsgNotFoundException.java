package net.symevan.common.org.base;

/**
 * Stand-in for the platform's organisation: a person's messages could not be had.
 */
public class PersonMsgNotFoundException extends Exception {

	public PersonMsgNotFoundException(String message) {
		super(message);
	}
}
