package net.symevan.common.org.base;

/**
 * Stand-in for the platform's organisation: no such person.
 */
public class PersonNotFoundException extends Exception {

	public PersonNotFoundException(String message) {
		super(message);
	}
}
