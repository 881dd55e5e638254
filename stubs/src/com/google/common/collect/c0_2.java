// Stand-in for Guava's ImmutableMap under an obfuscated name: a read-only map that keeps the
// order in which its entries were put.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class c0_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    c0_2(LinkedHashMap<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
