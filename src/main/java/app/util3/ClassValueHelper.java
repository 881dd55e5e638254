/*
 * Makes a ClassValue compute and cache its value for a type by calling get and discarding the
 * result.
 */
package app.util3;

public final class ClassValueHelper {
    public static void primeClassValue(ClassValue classValue, Class type) {
        classValue.get(type);
    }

    public static void noOp() {
    }
}
