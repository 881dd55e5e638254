package app.mypolicy.viewmodel;

import comparison.ComparisonHelper;
import co.obsatix.domain.models.customer.policy.Policy;

import java.util.Comparator;

public final class ExpiringSoonComparator<T> implements Comparator {
    public final int compare(Object obj, Object obj2) {
        // The flag is negated first, so the order is the reverse of comparing isExpiredSoon
        // directly.
        return ComparisonHelper.compare(((Policy) obj).isExpiredSoon() ^ true, ((Policy) obj2).isExpiredSoon() ^ true);
    }
}
