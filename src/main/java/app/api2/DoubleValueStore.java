/*
 * Interface for a single double value, read with getValue and written with setValue.
 */
package app.api2;

public interface DoubleValueStore {
    double getValue();

    void setValue(double value);
}
