// Stand-in for Guava's CollectPreconditions under an obfuscated name: a(value, name) checks that a
// size is not negative.
package com.google.common.collect;

public final class k_2 {
    private k_2() {
    }

    public static int a(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
