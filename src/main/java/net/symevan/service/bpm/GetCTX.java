/*
 * Expression function whose no-argument perform is declared to return a Map and returns null.
 */
package net.symevan.service.bpm;

import java.util.Map;

import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;

public class GetCTX extends AbstractFunction {

	public GetCTX() {
		super();
	}

	public Map perform() throws ParseException {
		return null;
	}

}
