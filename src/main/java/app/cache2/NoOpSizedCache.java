/*
 * A SizedCache that keeps nothing: puts and trims are ignored and every lookup returns null, so
 * any caller sees a permanent miss.
 */
package app.cache2;

import app.cache2.Cache.CacheKey;
import app.cache2.Cache.CacheValue;

import android.graphics.Bitmap;

import java.util.Map;

public final class NoOpSizedCache implements SizedCache {
    @Override
    public void trim(int level) {
    }

    @Override
    public CacheValue get(CacheKey key) {
        return null;
    }

    @Override
    public void put(CacheKey key, Bitmap bitmap, Map<String, ? extends Object> metadata, int size) {
    }
}
