/*
 * Pool that hands out free instances from a queue, calling the subclass's create when none is
 * free, and tracks handed-out instances in a concurrent set; recycle moves one back and close
 * drains the queue.
 */
package pool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ObjectPool<T, E extends Exception> implements AutoCloseable {
    public final ConcurrentLinkedQueue available = new ConcurrentLinkedQueue();
    public final Set<T> inUse = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public abstract T create() throws E;

    public ObjectPool() {
    }

    public final T acquire() throws E {
        // poll returns null when no instance is free; if create throws, nothing is recorded as in
        // use.
        Object instance = available.poll();
        if (instance == null) {
            instance = this.create();
        }

        inUse.add((T) instance);
        return (T) instance;
    }

    @Override
    public final void close() {
        while (true) {
            Object instance = available.poll();
            if (instance == null)
                return;
            // Close failures are ignored so one bad instance does not stop the drain; instances
            // still in use are left alone.
            if (instance instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) instance).close();
                } catch (Exception unused) {
                }
            }
        }
    }

    public final void onRecycle() {
        // Iterating a copy leaves the set free to change; remove returns true for only one caller,
        // so an instance recycled at the same time is not queued twice.
        for (Object instance : new ArrayList(inUse)) {
            if (inUse.remove(instance)) {
                available.add(instance);
            }
        }

        close();
    }

    public final void recycle(T instance) {
        if (instance != null) {
            // A null argument is ignored, while an instance not in the set, such as one already
            // recycled, throws.
            if (!inUse.remove(instance)) {
                throw new IllegalArgumentException("Tried to recycle an instance that was not in use");
            } else {
                if (instance instanceof Recyclable) {
                    ((Recyclable) instance).onRecycle();
                }

                if (!available.add(instance)) {
                    throw new IllegalArgumentException("Tried to recycle an instance twice");
                }
            }
        }
    }
}
