package net.symevan.common.expression.function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Stack;

import net.symevan.common.expression.ParseException;

/**
 * Stand-in for the platform's expression engine: calls the subclass's one perform method with
 * the arguments taken off the stack (the last one on top) and pushes its result.
 */
public abstract class AbstractFunction extends Function {

	private Method perform;

	public AbstractFunction() {
		for (Class<?> c = getClass(); perform == null && c != AbstractFunction.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals("perform")) {
					perform = m;
				}
			}
		}
		perform.setAccessible(true);
		numberOfParameters = perform.getParameterTypes().length;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void run(Stack stack) throws ParseException {
		checkStack(stack);
		Object[] args = new Object[numberOfParameters];
		for (int i = args.length - 1; i >= 0; i--) {
			args[i] = stack.pop();
		}
		try {
			stack.push(perform.invoke(this, args));
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof ParseException) {
				throw (ParseException) e.getCause();
			}
			throw new ParseException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new ParseException(e);
		}
	}
}
