/*
 * Ties one pooled instance to its pool so that closing the handle, as in try-with-resources,
 * recycles it; closing twice throws.
 */
package pool;

public final class PoolHandle<T, E extends Exception> implements AutoCloseable {
    public final T return_;
    public final ObjectPool<T, E> pool;

    public PoolHandle(ObjectPool<T, E> pool, T return_) {
        this.pool = pool;
        this.return_ = return_;
    }

    @Override
    public final void close() {
        pool.recycle(return_);
    }
}
