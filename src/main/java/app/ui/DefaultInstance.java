/*
 * Holds one instance, created eagerly; the private constructor blocks any other.
 */
package app.ui;

public final class DefaultInstance {
    public static final DefaultInstance instance;

    private DefaultInstance() {

    }

    static {
        instance = new DefaultInstance();
    }
}
