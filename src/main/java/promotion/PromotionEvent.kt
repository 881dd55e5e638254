/*
 * Event type that parameterizes the promotions fragment and view model, declaring no events of its
 * own.
 */
package promotion

sealed class PromotionEvent
