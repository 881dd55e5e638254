package model;

/**
 * An entry of the state list that a NetworkObserver receives; observers read no member of it.
 */
public interface CouponAction {
}
