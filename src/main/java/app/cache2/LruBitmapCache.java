/*
 * Keeps bitmaps in an in-memory LRU bounded by total bytes, backed by a second SizedCache. Each
 * entry keeps its byte size, computed once at put, so sizeOf only reads it. Android's LruCache
 * calls entryRemoved for entries that are evicted, removed, or replaced by put, and each such
 * entry is handed to the delegate. trim maps numeric memory levels to clearing or halving the LRU.
 */
package app.cache2;

import app.cache2.Cache.CacheKey;
import app.cache2.Cache.CacheValue;
import app.compose.util.MiscUtilsKtKt;

import android.graphics.Bitmap;

import java.util.Map;

public final class LruBitmapCache implements BitmapCache {

    public final android.util.LruCache<Object, Object> lruCache;
    public final SizedCache delegate;

    public static final class CacheEntry {
        public final Bitmap bitmap;
        public final Map<String, Object> metadata;
        public final int size;

        public CacheEntry(Bitmap bitmap, Map<String, ?> metadata, int sizeBytes) {
            this.bitmap = bitmap;
            this.metadata = (Map<String, Object>) metadata;
            this.size = sizeBytes;
        }
    }

    public LruBitmapCache(int maxSizeBytes, SizedCache delegate) {
        this.delegate = delegate;
        this.lruCache = new android.util.LruCache<Object, Object>(maxSizeBytes) {
            @Override
            public int sizeOf(Object key, Object value) {
                CacheKey cacheKey = (CacheKey) key;
                CacheEntry cacheEntry = (CacheEntry) value;
                // Sizes are bytes, so the constructor's limit counts bytes rather than entries.
                return cacheEntry.size;
            }

            // Entries leaving this cache move on to the delegate.
            @Override
            public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                CacheKey cacheKey = (CacheKey) key;
                CacheEntry cacheEntry = (CacheEntry) oldValue;
                CacheEntry cacheEntry2 = (CacheEntry) newValue;
                SizedCache sizedCache = LruBitmapCache.this.delegate;
                // oldValue is always the departing entry; newValue is set only when a put replaced
                // the key, but either way only the old entry is forwarded.
                sizedCache.put(cacheKey, cacheEntry.bitmap, cacheEntry.metadata, cacheEntry.size);
            }
        };
    }

    @Override
    public void trim(int level) {
        android.util.LruCache<Object, Object> lru = this.lruCache;
        // Level 40 or above empties the cache, and every entry passes to the delegate through
        // entryRemoved. Levels 10 to 19 halve the byte total: 8000 bytes held trims to 4000. Any
        // other level changes nothing.
        if (level >= 40) {
            lru.evictAll();
            return;
        }
        if (10 <= level && level < 20) {
            lru.trimToSize(lru.size() / 2);
        }
    }

    @Override
    public CacheValue get(CacheKey key) {
        CacheEntry cacheEntry = (CacheEntry) this.lruCache.get(key);
        if (cacheEntry == null) {
            return null;
        }
        return new CacheValue(cacheEntry.bitmap, cacheEntry.metadata);
    }

    @Override
    public void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> metadata) {
        int byteSize = MiscUtilsKtKt.getBitmapByteSize(bitmap);
        android.util.LruCache<Object, Object> lruCache = this.lruCache;

        // A bitmap larger than the whole limit is kept out, because LruCache would evict it, and
        // everything else, right after inserting it.
        if (byteSize <= lruCache.maxSize()) {
            lruCache.put(key, new CacheEntry(bitmap, metadata, byteSize));
        } else {
            // Too large to hold here; hand it to the delegate instead.
            lruCache.remove(key);
            // The remove above first passes any older entry under this key to the delegate, so the
            // memory tier keeps no stale copy; then the new bitmap is stored there.
            SizedCache sizedCache = this.delegate;
            sizedCache.put(key, bitmap, metadata, byteSize);
        }
    }
}
