/*
 * Abstracts reading the current time as a long, so time sources can be swapped.
 */
package app.time;

public interface Clock {
    long now();
}
