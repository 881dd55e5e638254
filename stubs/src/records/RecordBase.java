// Stand-in for an obfuscated library internal (outside code): the base of record-like value classes.
package records;

public abstract class RecordBase {
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
