// Stand-in for the B4A JavaObject library: calls a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(name) && accepts(m.getParameterTypes(), args))
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(name);
	}

	/** Whether the (boxed) arguments fit the parameters, primitives by their box classes. */
	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] != null && !type.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
