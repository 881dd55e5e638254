/*
 * One Comparator whose ordering is chosen at construction by an integer kind: pair spans, byte
 * arrays, Integers or attribute keys. The kind is final, so an instance orders one element type
 * for its whole life, and elements of another type throw ClassCastException.
 */
package app.compat.api;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * A general purpose {@link Comparator}
 */
public final class SortingComparator implements Comparator {
    
    /**
     * Fixed at construction; it picks which casts and which ordering compare applies.
     */
    public final int mComparatorKind;
    
    public SortingComparator(int comparatorKind) {
        this.mComparatorKind = comparatorKind;
    }
    
    @Override
    public final int compare(Object a, Object b) {
        switch (this.mComparatorKind) {
            case 0:
                kotlin.Pair left = (kotlin.Pair) a;
                kotlin.Pair right = (kotlin.Pair) b;
                // Orders pairs by second minus first, smallest span first. For example (2,5) has
                // span 3 and (0,4) has span 4, so 3 - 4 = -1 and (2,5) sorts earlier.
                return ((Number) left.getSecond()).intValue() - ((Number) left.getFirst()).intValue() - (((Number) right.getSecond()).intValue() - ((Number) right.getFirst()).intValue());
            case 1:
                byte[] left1 = (byte[]) a;
                byte[] right1 = (byte[]) b;
                // Shorter arrays sort first whatever their contents; arrays of equal length go on
                // to the byte-by-byte check.
                if (left1.length != right1.length) {
                    return left1.length - right1.length;
                }
                for (int i = 0; i < left1.length; i++) {
                    if (left1[i] != right1[i]) {
                        // Bytes compare as signed values, so -1 sorts before 1.
                        return left1[i] - right1[i];
                    }
                }
                return 0;
            case 2:
                return ((Integer) a).compareTo((Integer) b);
            // Any kind other than 0 to 2 compares the custom attributes' keys.
            default:
                String sessionId1 = ((CrashlyticsReport.CustomAttribute) a).getKey();
                String sessionId2 = ((CrashlyticsReport.CustomAttribute) b).getKey();
                // Uses String natural ordering, so the key "a" sorts before "b".
                return sessionId1.compareTo(sessionId2);
        }
    }
}
