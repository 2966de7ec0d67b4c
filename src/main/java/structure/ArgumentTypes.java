package structure;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Annotation argument classes that are handed to the argument visitor as plain values: boxed
 * primitives, primitive arrays, Class and String. Other values are class literals, enums, nested
 * annotations or arrays and get their own visit calls.
 */
public final class ArgumentTypes {
    public static final Set<Class<?>> supported = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            Integer.class, Character.class, Byte.class, Long.class,
            Short.class, Boolean.class, Double.class, Float.class,
            int[].class, char[].class, byte[].class, long[].class,
            short[].class, boolean[].class, double[].class, float[].class,
            Class.class, String.class)));

    private ArgumentTypes() {
    }
}
