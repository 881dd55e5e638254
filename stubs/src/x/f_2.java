// Stand-in for an obfuscated LRU cache class (size-weighted, with an eviction callback): hands on
// to android.util.LruCache.
package x;

public class f_2 extends android.util.LruCache<Object, Object> {
    public f_2(int maxSize) {
        super(maxSize);
    }
}
