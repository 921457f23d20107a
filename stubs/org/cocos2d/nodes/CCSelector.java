// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls methods named by a selector string, as the engine's schedules, menu items and
 * CCCallFunc do. Only public methods are found (inherited ones included). An exception thrown
 * by the called method propagates: a RuntimeException or Error as it is, a checked one wrapped
 * in a RuntimeException.
 */
public final class CCSelector {
	private CCSelector() {
	}

	/** The public method {@code name(params)} of the target, or an IllegalArgumentException. */
	public static Method find(Object target, String name, Class<?>... params) {
		if (target == null || name == null) {
			throw new IllegalArgumentException("no target or selector: " + target + "." + name);
		}
		try {
			Method m = target.getClass().getMethod(name, params);
			m.setAccessible(true);
			return m;
		} catch (NoSuchMethodException e) {
			StringBuilder sig = new StringBuilder();
			for (Class<?> p : params) {
				sig.append(sig.length() == 0 ? "" : ", ").append(p.getSimpleName());
			}
			throw new IllegalArgumentException("no public method " + target.getClass().getName()
					+ "." + name + "(" + sig + ")", e);
		}
	}

	/** Calls the method on the target with the arguments. */
	public static Object call(Method method, Object target, Object... args) {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
