package app.encoding;

/** An object that provides a number. */
public interface NumberProvider {
    /**
     * The interface itself sets no range or uniqueness rule on the number.
     */
    int getNumber();
}
