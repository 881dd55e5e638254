/*
 * Callback with two hooks: one receives a loaded ClaimHistory, the other takes no arguments.
 */
package app.claims.history;

import co.obsatix.domain.models.claim.history.ClaimHistory;

public interface ClaimHistoryCallback {
    void onHistoryLoaded(ClaimHistory claimHistory);

    void onRefresh();
}
