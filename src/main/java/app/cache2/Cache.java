package app.cache2;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.Objects;

/**
 * The image memory cache: bitmaps by key, with metadata on both.
 */
public interface Cache {
    void trim(int level);

    CacheValue get(CacheKey key);

    void put(CacheKey key, CacheValue value);

    /**
     * An image's id and extra values; equal ids and extras make equal keys.
     */
    final class CacheKey {
        public final String id;
        public final Map<String, String> metadata;

        public CacheKey(String id, Map<String, String> metadata) {
            this.id = id;
            this.metadata = metadata;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CacheKey)) return false;
            CacheKey key = (CacheKey) other;
            return id.equals(key.id) && metadata.equals(key.metadata);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, metadata);
        }
    }

    /**
     * A cached bitmap with its metadata.
     */
    final class CacheValue {
        public final Bitmap bitmap;
        public final Map<String, ?> metadata;

        public CacheValue(Bitmap bitmap, Map<String, ?> metadata) {
            this.bitmap = bitmap;
            this.metadata = metadata;
        }
    }
}
