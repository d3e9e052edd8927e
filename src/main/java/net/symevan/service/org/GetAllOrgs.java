/*
 * Copies every organisation from the org manager into a new list that the caller can modify.
 */
package net.symevan.service.org;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.org.base.Org;
import net.symevan.common.org.base.OrgManagerFactory;

public class GetAllOrgs extends AbstractFunction {

	public GetAllOrgs() {
		
	}

	public List<Org> perform() throws ParseException {
		List<Org> orgList = new ArrayList<Org>();
		Org[] orgs = OrgManagerFactory.getOrgManager().getOrgs();
		// A null or empty array yields an empty list, so callers never receive null.
		if (orgs != null && orgs.length > 0) {
			for (Org org : orgs) {
				orgList.add(org);
			}
			return orgList;
		}
		return orgList;
	}
}
