/*
 * Holds one static method whose empty body does nothing when called.
 */
package app.util3;

public final class NoOpHelper {
    public static void noOp() {
    }
}
