/*
 * Expression function returning the person stored as the PROCESS_INSTANCE_STARTER right attribute
 * of a process instance.
 */
package net.symevan.service.bpm;

import net.symevan.bpm.client.ProcessInst;
import net.symevan.common.expression.ParseException;
import net.symevan.common.expression.function.AbstractFunction;
import net.symevan.common.org.base.Person;

public class GetStartPerson extends AbstractFunction {

	public GetStartPerson() {
		super();
	}

	public Person perform(ProcessInst processInst) throws ParseException {
		// The attribute value is cast to Person, so a value of any other type raises
		// ClassCastException.
		return (Person) processInst.getRightAttribute("PROCESS_INSTANCE_STARTER");
	}

}
