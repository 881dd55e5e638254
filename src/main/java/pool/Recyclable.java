/*
 * Hook an ObjectPool calls on an instance just before requeuing it.
 */
package pool;

public interface Recyclable {
    void onRecycle();
}
