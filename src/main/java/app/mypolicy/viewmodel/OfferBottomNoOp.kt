/*
 * A function object that takes an OfferBottom and ignores it entirely.
 */
package app.mypolicy.viewmodel

import co.obsatix.domain.models.promotion.OfferBottom

private object OfferBottomNoOp : (OfferBottom) -> Unit {
    override fun invoke(p1: OfferBottom) {}
}
