// Stand-in for an obfuscated Firebase Crashlytics internal (outside code): a comparator of a given
// kind; every kind orders comparable values in their natural order.
package com.google.firebase.crashlytics.internal.common;

import java.util.Comparator;

public final class i_2 implements Comparator<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
