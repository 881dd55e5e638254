/*
 * Stand-in for an outside name: Coil's image loader options (an internal class of Coil) under a
 * renamed package. The constructor is Kotlin's default-arguments form: bit i of mask set means
 * argument i takes its default (cache key with last-modified, network observer and cache headers
 * on, 4 parallel bitmap decodes).
 */
package util;

public final class RequestOptions {
    public final boolean addLastModifiedToFileCacheKey;
    public final boolean networkObserverEnabled;
    public final boolean respectCacheHeaders;
    public final int bitmapFactoryMaxParallelism;

    public RequestOptions(boolean addLastModifiedToFileCacheKey, boolean networkObserverEnabled,
            boolean respectCacheHeaders, int bitmapFactoryMaxParallelism, Object exifOrientationPolicy,
            int mask, Object marker) {
        this.addLastModifiedToFileCacheKey = (mask & 1) != 0 || addLastModifiedToFileCacheKey;
        this.networkObserverEnabled = (mask & 2) != 0 || networkObserverEnabled;
        this.respectCacheHeaders = (mask & 4) != 0 || respectCacheHeaders;
        this.bitmapFactoryMaxParallelism = (mask & 8) != 0 ? 4 : bitmapFactoryMaxParallelism;
    }
}
