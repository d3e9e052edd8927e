package net.symevan.common.org.impl.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.symevan.common.dbutil.Database;
import net.symevan.common.org.base.PersonMsgNotFoundException;

/**
 * Stand-in for the platform's organisation: a person's messages to others, written by update()
 * in a transaction that commit() ends.
 */
public class DbPersonMsgGroup {

	private DbPerson person;
	private List<DbMsg> created = new ArrayList<DbMsg>();
	private Connection conn;

	DbPersonMsgGroup(DbPerson person) {
		this.person = person;
	}

	/** A new unread message from this person to the given one. */
	public DbMsg createSendMsg(String toPersonId) {
		DbMsg msg = new DbMsg(person.getID(), toPersonId);
		created.add(msg);
		return msg;
	}

	public void update() throws PersonMsgNotFoundException {
		try {
			conn = Database.getConnection();
			conn.setAutoCommit(false);
			for (DbMsg msg : created) {
				msg.save(conn);
			}
			created.clear();
		} catch (SQLException e) {
			throw new PersonMsgNotFoundException(e.getMessage());
		}
	}

	/** Commits what update() wrote, on the given connection or, for null, the group's own. */
	public void commit(Connection connection) throws PersonMsgNotFoundException {
		try (Connection c = connection == null ? conn : connection) {
			c.commit();
		} catch (SQLException e) {
			throw new PersonMsgNotFoundException(e.getMessage());
		}
	}
}
