/*
 * Immutable screen state for the guest screen. It pairs the display data with the tap callbacks,
 * and equality is compared field by field.
 */
package app.ui.guest

import co.obsatix.domain.models.firebase.FirebaseMasterData
import co.obsatix.domain.models.promotion.OfferBottom
import promotion.PromotionItem

class GuestScreenState(
    val data: Data = Data(),
    val delegates: Delegate = Delegate()
) {
    companion object {
        /**
         * Built on first access and then shared by every reader.
         */
        val defaultState: Lazy<GuestScreenState> = lazy { GuestScreenState() }
    }

    /**
     * Delegates are compared by the equals of their lambdas, so two states with equal Data can
     * still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestScreenState) return false
        if (data != other.data) return false
        if (delegates != other.delegates) return false
        return true
    }

    /**
     * Combines the two field hashes, 31 * data hash + delegate hash, which matches equals.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + delegates.hashCode()
        return result
    }

    override fun toString(): String {
        return "GuestScreenState(data=$data, delegates=$delegates)"
    }

    /**
     * Copies the state with new data while keeping the existing callbacks, so an update cannot
     * drop the tap handlers.
     */
    fun withData(data: Data): GuestScreenState =
        GuestScreenState(data = data, delegates = delegates)

    data class Data(
        val loading: Boolean = false,
        val title: String = "",
        val contentImgURL: String = "",
        val offers: List<PromotionItem.OfferItem> = emptyList(),
        val offersBottom: OfferBottom = OfferBottom.empty(),
        val isError : Boolean = false,
        val firebaseMasterData: FirebaseMasterData = FirebaseMasterData.empty(),
        val hasNewNotifications: Boolean = false
    )

    /**
     * No-op defaults let a state be built before any handlers are wired.
     */
    data class Delegate(
        val onTapNotiIcon: () -> Unit = { },
        val onTapSeeAllProduct: () -> Unit = { }
    )
}
