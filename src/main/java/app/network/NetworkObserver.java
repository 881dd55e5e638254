/*
 * Callback for state updates: one method receives the current list of CouponAction values, the
 * other a changed list of networks.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

import model.CouponAction;

/** Implement to get state updates.
 * */
public interface NetworkObserver {

    void onStateUpdated(List<CouponAction> currentState);

    void onNetworksChanged(ArrayList networks);
}
