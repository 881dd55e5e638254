/*
 * Abstract base holding a public LinkedHashMap that iterates in insertion order, with a shared
 * Empty singleton and an empty generic Marker interface.
 */
package app.core.state;

import java.util.LinkedHashMap;

public abstract class OrderedMapBase {
    public final LinkedHashMap map = new LinkedHashMap<>();

    public static final class Empty extends OrderedMapBase {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public interface Marker<T> {
    }
}
