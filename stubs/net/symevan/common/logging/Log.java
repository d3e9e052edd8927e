package net.symevan.common.logging;

import org.apache.commons.logging.impl.Jdk14Logger;

/**
 * Stand-in for the platform's logging: a commons-logging logger.
 */
public class Log extends Jdk14Logger {

	Log(String name) {
		super(name);
	}
}
