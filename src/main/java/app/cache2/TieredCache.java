/*
 * Combines a memory BitmapCache with a second SizedCache tier. Lookups try memory first and fall
 * back to the second tier only when memory returns null. trim reaches both tiers in turn. put
 * writes only to memory, so whether an entry reaches the second tier depends on the memory cache's
 * implementation.
 */
package app.cache2;

import app.cache2.Cache.CacheKey;
import app.cache2.Cache.CacheValue;
import common.ActivityLookup;

import java.util.Map;

public final class TieredCache implements Cache {
    public final SizedCache disk;
    public final BitmapCache memory;
    public TieredCache(BitmapCache bitmapCache, SizedCache sizedCache) {
        this.memory = bitmapCache;
        this.disk = sizedCache;
    }
    @Override
    public void trim(int level) {
        this.memory.trim(level);
        this.disk.trim(level);
    }

    @Override
    public CacheValue get(CacheKey key) {
        CacheValue cacheValue = this.memory.get(key);
        return cacheValue == null ? this.disk.get(key) : cacheValue;
    }

    @Override
    public void put(CacheKey key, CacheValue value) {
        // Builds a fresh CacheKey with the same id, and passes both the key and value metadata
        // through ActivityLookup.copyMap, so memory receives copyMap's maps rather than the
        // caller's.
        Map metadata = ActivityLookup.copyMap(key.metadata);
        this.memory.put(new CacheKey(key.id, metadata), value.bitmap, ActivityLookup.copyMap(value.metadata));
    }
}
