package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

import app.cache2.Cache.CacheKey;
import app.cache2.Cache.CacheValue;

/**
 * A cache tier that works out each bitmap's byte size itself.
 */
public interface BitmapCache {
    void trim(int level);

    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> metadata);
}
