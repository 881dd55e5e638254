/*
 * Compares policies by whether their renewal link is non-empty, using ComparisonHelper.compare;
 * unlike its sibling comparators, this flag is not negated.
 */
package app.mypolicy.viewmodel;

import comparison.ComparisonHelper;
import co.obsatix.domain.models.customer.policy.Policy;

import java.util.Comparator;

public final class RenewalLinkComparator<T> implements Comparator {
    public final int compare(Object first, Object second) {
        return ComparisonHelper.compare(((Policy) first).getRenewalLink().length() > 0, ((Policy) second).getRenewalLink().length() > 0);
    }
}
