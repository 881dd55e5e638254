/*
 * Compares policies by the negation of getShouldShowNewRedeem using ComparisonHelper.compare,
 * reversing the order that helper would give for the raw flags.
 */
package app.mypolicy.viewmodel;

import comparison.ComparisonHelper;
import co.obsatix.domain.models.customer.policy.Policy;

import java.util.Comparator;

public final class RedeemComparator<T> implements Comparator {
    public final int compare(Object first, Object second) {
        return ComparisonHelper.compare(((Policy) first).getShouldShowNewRedeem() ^ true, ((Policy) second).getShouldShowNewRedeem() ^ true);
    }
}
