/*
 * Reflection helper that loads classes, lists declared members and invokes methods after forcing
 * access. The static block resolves AccessibleObject.setAccessible,
 * AccessibleObject.trySetAccessible and AccessController.doPrivileged once, leaving null any the
 * platform lacks. ensureAccessible returns early when checkAccessible agrees, else runs
 * makeAccessible inside doPrivileged through a proxy, and falls back to a direct call.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.PrivilegedAction;
import java.util.concurrent.Callable;

public final class ReflectionAccessor extends ReflectionBase {

    public static final Method setAccessibleMethod;
    public static final Method trySetAccessibleMethod;
    public static final Class<?> privilegedActionClass;
    public static final Method doPrivilegedMethod;

    static {
        Method setAccessible;
        try {
            setAccessible = AccessibleObject.class.getDeclaredMethod("setAccessible", boolean.class);
        } catch (Throwable ignored) {
            setAccessible = null;
        }
        setAccessibleMethod = setAccessible;
        Method trySetAccessible;
        try {
            trySetAccessible = AccessibleObject.class.getDeclaredMethod("trySetAccessible");
        } catch (Throwable ignored) {
            trySetAccessible = null;
        }
        trySetAccessibleMethod = trySetAccessible;
        Class<?> privileged = null;
        Method doPrivileged;
        try {
            // privileged is assigned only after AccessController loads, so if getMethod then fails
            // privilegedActionClass is set while doPrivilegedMethod stays null; ensureAccessible
            // checks only doPrivilegedMethod before using both.
            Class<?> accessControllerClass = Class.forName("java.security.AccessController");
            privileged = PrivilegedAction.class;
            doPrivileged = accessControllerClass.getMethod("doPrivileged", PrivilegedAction.class);
        } catch (Throwable ignored) {
            doPrivileged = null;
        }
        privilegedActionClass = privileged;
        doPrivilegedMethod = doPrivileged;
    }

    @Override public final Class<?> loadClass(String name) throws Exception {
        return Class.forName(name);
    }

    @Override public final Field[] getDeclaredFields(Class<?> cls) throws Exception {
        return cls.getDeclaredFields();
    }

    @Override public final Method[] getDeclaredMethods(Class<?> cls) throws Exception {
        return cls.getDeclaredMethods();
    }

    @Override public final Object invokeMethod(final Object target, final Method method, final Object... args)
            throws Exception {
        // Access is forced first; a false result from ensureAccessible is ignored, so invoke may
        // still throw IllegalAccessException.
        ensureAccessible(target, method);
        return method.invoke(target, args);
    }

    @Override public final Object invokeStaticMethod(final Method method, final Object... args) throws Exception {
        ensureAccessible(null, method);
        return method.invoke(null, args);
    }

    @Override public final boolean ensureAccessible(Object target, final AccessibleObject accessible) {
        if (checkAccessible(target, accessible)) {
            return true;
        }
        try {
            Callable<Boolean> makeAccessible = new Callable<Boolean>() {
                @Override public Boolean call() throws Exception {
                    return makeAccessible(accessible);
                }
            };
            // Runs through AccessController.doPrivileged when it is available
            return (Boolean) (doPrivilegedMethod == null ? makeAccessible.call()
                    : doPrivilegedMethod.invoke(null, Proxy.newProxyInstance(
                            privilegedActionClass.getClassLoader(),
                            new Class[]{privilegedActionClass},  new CallableHandler<Boolean>(makeAccessible))));
        } catch (Throwable ignored) {
        }
        // Reached when the privileged path throws, for example if building the proxy or the invoke
        // fails; makeAccessible is then called directly, so it may run twice.
        return makeAccessible(accessible);
    }

    public static boolean makeAccessible(AccessibleObject accessible) {
        // trySetAccessible returns false instead of throwing when access cannot be granted, so its
        // answer is returned as it is.
        if (trySetAccessibleMethod != null) {
            try {
                return (Boolean) trySetAccessibleMethod.invoke(accessible);
            } catch (Throwable ignored) {
            }
        }

        if (setAccessibleMethod != null) {
            try {
                // Only reached when trySetAccessible is absent or threw; success is reported as
                // true because setAccessible returns nothing.
                setAccessibleMethod.invoke(accessible, true);
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    /**
     * Adapts a Callable to any proxied interface: every method call on the proxy, whatever its
     * name or arguments, runs the callable and returns its value.
     */
    public final class CallableHandler<T> implements InvocationHandler {

        public final Callable<T> callable;

        public CallableHandler(Callable<T> callable) {
            this.callable = callable;
        }

        @Override public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return callable.call();
        }
    }
}
