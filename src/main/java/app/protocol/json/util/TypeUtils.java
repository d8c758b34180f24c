/*
 * Reflection helpers that tell whether a class is a primitive, String or one of the boxed wrappers
 * (Void included), and that reduce a generic Type to its raw Class.
 */
package app.protocol.json.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    /**
     * Uses equals, so subclasses never match. A null argument throws NullPointerException at the
     * first isPrimitive call.
     */
    public static boolean isSimpleType(final Class<?> type) {
        if (type.isPrimitive()) {
            return true;
        }
        if (type.equals(String.class)) {
            return true;
        }
        if (type.equals(Integer.class)) {
            return true;
        }
        if (type.equals(Long.class)) {
            return true;
        }
        if (type.equals(Double.class)) {
            return true;
        }
        if (type.equals(Float.class)) {
            return true;
        }
        if (type.equals(Boolean.class)) {
            return true;
        }
        if (type.equals(Short.class)) {
            return true;
        }
        if (type.equals(Character.class)) {
            return true;
        }
        if (type.equals(Byte.class)) {
            return true;
        }
        if (type.equals(Void.class)) {
            return true;
        }

        return false;
    }

    public static Class<?> getRawClass(Type type) {
        // Each pass unwraps one ParameterizedType and checks again. For example, List<String>
        // returns List.class on the second pass.
        while (true) {
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
    }
}
