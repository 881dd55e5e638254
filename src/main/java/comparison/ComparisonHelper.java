package comparison;

/**
 * Null-safe natural-order comparison of two values (null sorts first), as the policy comparators
 * use it for their boolean sort keys.
 */
public final class ComparisonHelper {
    private ComparisonHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
