/*
 * Builds a new KeyIndex from the type list and filter on every call, with nothing cached between
 * calls.
 */
package net.symevan.service.esb;

import java.util.List;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.esb.util.KeyIndex;
import net.symevan.esb.util.filter.Filter;

public class GetKeyIndex  extends AbstractFunction{

	public KeyIndex perform(List<String> type, Filter filter) throws ParseException {
		return new KeyIndex(type,filter);
	}

}
