package net.symevan.common.dbutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the platform's data source: a JDBC connection to the database named by the
 * system property symevan.db.url, by default an in-memory H2 database that runs platform.sql
 * once, on first use.
 */
public class Database {

	private static boolean loaded;

	public static synchronized Connection getConnection() throws SQLException {
		String url = System.getProperty("symevan.db.url");
		if (url != null) {
			return DriverManager.getConnection(url);
		}
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:symevan;DB_CLOSE_DELAY=-1");
		if (!loaded) {
			try (Statement st = conn.createStatement()) {
				st.execute("RUNSCRIPT FROM 'classpath:/platform.sql'");
			}
			loaded = true;
		}
		return conn;
	}
}
