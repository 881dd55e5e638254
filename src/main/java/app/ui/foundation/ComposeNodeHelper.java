package app.ui.foundation;

/**
 * Message text helper: a message followed by the value it reports.
 */
public final class ComposeNodeHelper {
    public static String formatMessage(String message, int value) {
        return message + value;
    }
}
