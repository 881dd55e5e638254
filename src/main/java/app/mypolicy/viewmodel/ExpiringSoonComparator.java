/*
 * Compares policies by the negation of isExpiredSoon using ComparisonHelper.compare, which
 * reverses the order that helper would give for the raw flags.
 */
package app.mypolicy.viewmodel;

import comparison.ComparisonHelper;
import co.obsatix.domain.models.customer.policy.Policy;

import java.util.Comparator;

public final class ExpiringSoonComparator<T> implements Comparator {
    public final int compare(Object first, Object second) {
        return ComparisonHelper.compare(((Policy) first).isExpiredSoon() ^ true, ((Policy) second).isExpiredSoon() ^ true);
    }
}
