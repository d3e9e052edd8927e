package net.symevan.common.org.impl.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.symevan.common.dbutil.Database;
import net.symevan.common.org.base.OrgManagerFactory;
import net.symevan.common.org.base.Person;
import net.symevan.common.org.base.PersonMsgNotFoundException;
import net.symevan.common.org.base.PersonNotFoundException;

/**
 * Stand-in for the platform's organisation: a person of the table ORG_PERSON, with the messages
 * of the table ORG_MSG.
 */
public class DbPerson implements Person {

	private String ID;
	private String name;

	public DbPerson(String id, String name) {
		this.ID = id;
		this.name = name;
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	/** The conversation with the given person. */
	public DbPersonMsgGroup getPersonMsgGroupById(String personId) throws PersonMsgNotFoundException,
			PersonNotFoundException {
		if (personId == null) {
			throw new PersonNotFoundException("no person given");
		}
		OrgManagerFactory.getOrgManager().getPersonByID(personId);
		return new DbPersonMsgGroup(this);
	}

	/** The unread messages sent to this person by the given person, or by anyone for "all". */
	public List<DbMsg> getAllFormPersonMsg(String from) throws PersonMsgNotFoundException, PersonNotFoundException {
		List<DbMsg> msgs = new ArrayList<DbMsg>();
		try (Connection conn = Database.getConnection();
				PreparedStatement ps = conn.prepareStatement("SELECT * FROM ORG_MSG WHERE TO_ID = ? AND STATUS <> ?"
						+ " AND (? = 'all' OR SEND = ?) ORDER BY SEND_TIME")) {
			ps.setString(1, ID);
			ps.setString(2, "READED");
			ps.setString(3, from);
			ps.setString(4, from);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					msgs.add(new DbMsg(rs));
				}
			}
		} catch (SQLException e) {
			throw new PersonMsgNotFoundException(e.getMessage());
		}
		return msgs;
	}
}
