package net.symevan.common.logging;

/**
 * Stand-in for the platform's logging: one logger per system and class.
 */
public class LogFactory {

	public static Log getLog(String system, Class<?> clazz) {
		return new Log(system + "." + clazz.getName());
	}
}
