package app.mypolicy.viewmodel;

import comparison.ComparisonHelper;
import co.obsatix.domain.models.customer.policy.Policy;

import java.util.Comparator;

public final class RedeemComparator<T> implements Comparator {
    public final int compare(Object obj, Object obj2) {
        // The flag is negated first, so the order is the reverse of comparing
        // getShouldShowNewRedeem directly.
        return ComparisonHelper.compare(((Policy) obj).getShouldShowNewRedeem() ^ true, ((Policy) obj2).getShouldShowNewRedeem() ^ true);
    }
}
