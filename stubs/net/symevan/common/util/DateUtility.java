package net.symevan.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the platform's date helper.
 */
public class DateUtility {

	public static String getCurrentDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
