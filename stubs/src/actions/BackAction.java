// Stand-in for an obfuscated library internal (outside code): a constant holder whose value the reader reads and ignores.
package actions;

public final class BackAction {
    public static final int value = 0;

    private BackAction() {
    }
}
