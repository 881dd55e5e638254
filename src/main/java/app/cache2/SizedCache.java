package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;

import app.cache2.Cache.CacheKey;
import app.cache2.Cache.CacheValue;

/**
 * A cache tier that is told each bitmap's byte size.
 */
public interface SizedCache {
    void trim(int level);

    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> metadata, int size);
}
