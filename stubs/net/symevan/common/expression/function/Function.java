package net.symevan.common.expression.function;

import java.util.Stack;

import net.symevan.common.expression.ParseException;

/**
 * Stand-in for the platform's expression engine: a function takes its arguments from the stack
 * (pushed left to right) and pushes its result back.
 */
public abstract class Function {

	protected int numberOfParameters;

	@SuppressWarnings("rawtypes")
	protected void checkStack(Stack stack) throws ParseException {
		if (stack == null || stack.size() < numberOfParameters) {
			throw new ParseException(getClass().getName() + " needs " + numberOfParameters + " arguments");
		}
	}

	@SuppressWarnings("rawtypes")
	public abstract void run(Stack stack) throws ParseException;
}
