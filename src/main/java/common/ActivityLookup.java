package common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers of the image cache.
 */
public final class ActivityLookup {

    private ActivityLookup() {
    }

    /**
     * A read-only copy, so later changes to the given map do not reach a cached key or value.
     */
    public static <K, V> Map<K, V> copyMap(Map<K, V> map) {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
