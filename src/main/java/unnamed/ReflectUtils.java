/*
 * Reflection helpers that call declared methods and read static fields by name, making methods
 * accessible first. invokeMethod and invokeIntMethod go through invokeDeclaredMethod, which
 * reports exceptions thrown by the called method and returns null for them.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils {
    public static Object invokeDeclaredMethod(Object target, Class<?> targetClass, String methodName, Object... args) throws Exception {
        Class<?>[] parameterTypes = new Class[args.length];
        int i = 0;
        int len = args.length;
        // boxed argument types are mapped to their primitive counterparts
        while (i < len) {
            // A null argument throws here, to the caller. Only Integer, Boolean and Double are
            // mapped, so (7, true) looks up (int, boolean), while a Long argument still needs a
            // Long parameter.
            parameterTypes[i] = args[i].getClass();
            if (parameterTypes[i] == Integer.class) {
                parameterTypes[i] = Integer.TYPE;
            }
            if (parameterTypes[i] == Boolean.class) {
                parameterTypes[i] = Boolean.TYPE;
            }
            if (parameterTypes[i] == Double.class) {
                parameterTypes[i] = Double.TYPE;
            }
            i++;
        }
        // Searches targetClass alone, not its superclasses; no match throws NoSuchMethodException
        // to the caller.
        Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        Object result = null;
        // Any failure of invoke leaves result null; for an InvocationTargetException, the cause
        // goes to ErrorReporter.report first.
        try {
            result = method.invoke(target, args);
        } catch (Throwable th) {
            try {
                if (th instanceof InvocationTargetException) {
                    ErrorReporter.report(((InvocationTargetException) th).getTargetException(), "Reflect", "invokeMethod " + methodName);
                }
            } catch (Throwable th2) {
                return null;
            }
        }
        return result;
    }

    public static Object invokeMethod(Object target, String methodName, Object... args) {
        try {
            // Uses the runtime class of target and turns every failure, a null target included,
            // into null.
            return invokeDeclaredMethod(target, target.getClass(), methodName, args);
        } catch (Throwable th) {
            return null;
        }
    }

    public static Object getStaticField(String className, String fieldName) throws Exception {
        Class targetClass = Class.forName(className);
        // getField finds public fields only, inherited ones included.
        Field f = targetClass.getField(fieldName);
        f.setAccessible(true);
        return f.get(targetClass);
    }

    public static Object invokeStaticMethod(String className, String methodName, Object[] params, Class<?>[] signature) throws Exception {
        Class targetClass = Class.forName(className);
        Method method = targetClass.getDeclaredMethod(methodName, signature);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(null, params);
    }

    public static int invokeIntMethod(Object target, String methodName, Object... args) throws Exception {
        // A null result, as after a failed call, makes the unboxing throw NullPointerException.
        return (Integer) invokeMethod(target, methodName, args);
    }

    public static int getStaticIntField(String className, String fieldName) throws Exception {
        return (Integer) getStaticField(className, fieldName);
    }
}
