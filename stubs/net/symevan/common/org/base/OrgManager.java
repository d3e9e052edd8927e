package net.symevan.common.org.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.symevan.common.dbutil.Database;
import net.symevan.common.org.impl.database.DbPerson;

/**
 * Stand-in for the platform's organisation manager: organisations and persons from the tables
 * ORG_ORG and ORG_PERSON.
 */
public class OrgManager {

	public Org[] getOrgs() {
		List<Org> orgs = new ArrayList<Org>();
		try (Connection conn = Database.getConnection();
				ResultSet rs = conn.createStatement().executeQuery("SELECT ORG_ID, NAME FROM ORG_ORG ORDER BY ORG_ID")) {
			while (rs.next()) {
				orgs.add(new Org(rs.getString(1), rs.getString(2)));
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return orgs.toArray(new Org[orgs.size()]);
	}

	public Person getPersonByID(String id) throws PersonNotFoundException {
		return findPerson("PERSON_ID", id);
	}

	public Person getPersonByAccount(String account) throws PersonNotFoundException {
		return findPerson("ACCOUNT", account);
	}

	private Person findPerson(String column, String value) throws PersonNotFoundException {
		try (Connection conn = Database.getConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT PERSON_ID, NAME FROM ORG_PERSON WHERE " + column + " = ?")) {
			ps.setString(1, value);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					throw new PersonNotFoundException("no person with " + column + " " + value);
				}
				return new DbPerson(rs.getString(1), rs.getString(2));
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
