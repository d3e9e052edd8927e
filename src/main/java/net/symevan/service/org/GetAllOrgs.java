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
		List<Org> tarLs = new ArrayList<Org>();
		Org[] objs = OrgManagerFactory.getOrgManager().getOrgs();
		if (objs != null && objs.length > 0) {
			for (Org aObj : objs) {
				tarLs.add(aObj);
			}
			return tarLs;
		}
		return tarLs;
	}
}
