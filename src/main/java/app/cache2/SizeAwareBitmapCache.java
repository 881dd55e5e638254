/*
 * A BitmapCache with no storage of its own. get always returns null and trim does nothing, so a
 * tier built on it always misses.
 */
package app.cache2;

import app.cache2.Cache.CacheKey;
import app.cache2.Cache.CacheValue;
import app.compose.util.MiscUtilsKtKt;

import android.graphics.Bitmap;

import java.util.Map;

public final class SizeAwareBitmapCache implements BitmapCache {
    public final SizedCache delegate;
    public SizeAwareBitmapCache(SizedCache sizedCache) {
        this.delegate = sizedCache;
    }
    @Override
    public void trim(int i) {}

    @Override
    public CacheValue get(CacheKey cacheKey) {
        return null;
    }

    // Holds nothing itself; every bitmap goes straight to the sized cache.
    @Override
    public void put(CacheKey cacheKey, Bitmap bitmap, Map<String, ? extends Object> map) {
        // The byte size is measured here because SizedCache.put needs it, while BitmapCache.put
        // does not supply it.
        int byteSize = MiscUtilsKtKt.getBitmapByteSize(bitmap);
        this.delegate.put(cacheKey, bitmap, map, byteSize);
    }
}
