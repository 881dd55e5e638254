/*
 * Exposes one shared EmptyCallback as EMPTY; EmptyCallback declares no members.
 */
package callback;

public final class Callbacks<R> {

    public static final class EmptyCallback<R> implements OtpUiEvent<R> {
    }

    static {
        new Callbacks<>();
    }

    public static final EmptyCallback EMPTY = new EmptyCallback();
}
