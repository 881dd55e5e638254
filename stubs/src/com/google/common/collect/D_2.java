// Stand-in for Guava's ImmutableMap under an obfuscated name; its builder a_2 puts entries with
// b(key, value) and a(...) builds the read-only map.
package com.google.common.collect;

import java.util.LinkedHashMap;

public final class D_2 {
    private D_2() {
    }

    public static final class a_2<K, V> {
        private final LinkedHashMap<K, V> entries;

        public a_2(int expectedSize) {
            entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
        }

        public a_2<K, V> b(K key, V value) {
            entries.put(key, value);
            return this;
        }

        /** throwIfDuplicateKeys is accepted as Guava's builder takes it; a later put replaces. */
        public c0_2<K, V> a(boolean throwIfDuplicateKeys) {
            return new c0_2<>(new LinkedHashMap<>(entries));
        }
    }
}
