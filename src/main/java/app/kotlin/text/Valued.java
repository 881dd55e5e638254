/*
 * Contract for anything that reports a single int value.
 */
package app.kotlin.text;

public interface Valued {
    int getValue();
}
