/*
 * Holds a text buffer seeded from the constructor's string and renders it with the suffix
 * appended; toString leaves the buffer unchanged, so repeated calls give the same text.
 */
package app.util4;

public final class SuffixedBuilder {

    public final String separator;
    public final String suffix;

    public final StringBuilder buffer;

    public boolean pending = false;

    public SuffixedBuilder(String buffer, String separator, String suffix) {
        this.buffer = new StringBuilder(buffer);
        this.separator = separator;
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        return buffer.toString() + suffix;
    }
}
