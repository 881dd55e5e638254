package app.mypolicy.viewmodel;

import comparison.ComparisonHelper;
import co.obsatix.domain.models.customer.policy.Policy;

import java.util.Comparator;

public final class RenewalLinkComparator<T> implements Comparator {
    public final int compare(Object obj, Object obj2) {
        // Only whether each renewal link is non-empty counts; link text is otherwise ignored.
        return ComparisonHelper.compare(((Policy) obj).getRenewalLink().length() > 0, ((Policy) obj2).getRenewalLink().length() > 0);
    }
}
