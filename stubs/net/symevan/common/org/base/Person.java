package net.symevan.common.org.base;

/**
 * Stand-in for the platform's organisation: a person.
 */
public interface Person {

	String getID();
}
