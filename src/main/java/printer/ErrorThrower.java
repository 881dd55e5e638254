package printer;

import java.util.function.Consumer;

/**
 * A consumer that throws an IllegalStateException with the given message.
 */
public final class ErrorThrower implements Consumer {

    public ErrorThrower() {
    }

    @Override
    public void accept(Object o) {
        // A non-String argument fails with ClassCastException instead.
        var message = (String) o;
        throw new IllegalStateException(message);
    }
}
