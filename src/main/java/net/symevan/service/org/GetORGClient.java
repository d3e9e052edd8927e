/*
 * Hands the org manager from OrgManagerFactory to expression callers, asking the factory on every
 * call and keeping nothing.
 */
package net.symevan.service.org;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.org.base.OrgManager;
import net.symevan.common.org.base.OrgManagerFactory;

public class GetORGClient extends AbstractFunction {

	public GetORGClient() {
		
	}

	public OrgManager perform() throws ParseException {
		return OrgManagerFactory.getOrgManager();
	}
}
