/*
 * Chainable Epoxy model for a title-and-price row drawn by PriceItemModel.bind. Each setter calls
 * onMutation first and returns this. Two presets enlarge the text: the price from the default 18
 * to 22 and the title from 14 to 16. equals and hashCode cover the title, the price, both sizes
 * and the bold flag, so a change to any of them makes Epoxy rebind the row.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class CarRenewalItemModel : PriceItemModel(), GeneratedModel<PriceItemModel.PriceItemHolder> {

    fun price(price: String): CarRenewalItemModel {
        onMutation()
        this.price = price
        return this
    }

    /**
     * The presets take no argument, and this model has no setter for an arbitrary text size.
     */
    fun setLargePriceSize(): CarRenewalItemModel {
        onMutation()
        priceTextSize = 22f
        return this
    }

    fun titile(titile: String): CarRenewalItemModel {
        onMutation()
        this.titile = titile
        return this
    }

    fun setLargeTitleSize(): CarRenewalItemModel {
        onMutation()
        titleTextSize = 16f
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: PriceItemModel.PriceItemHolder, position: Int) {
    }

    override fun handlePostBind(objectToBind: PriceItemModel.PriceItemHolder, position: Int) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: PriceItemModel.PriceItemHolder) {
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CarRenewalItemModel) return false
        if (!super.equals(other)) return false
        if (titile != other.titile) return false
        if (price != other.price) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN while 0f and -0f
        // count as different.
        if (other.priceTextSize.compareTo(priceTextSize) != 0) return false
        if (shouldPriceTextBold != other.shouldPriceTextBold) return false
        return other.titleTextSize.compareTo(titleTextSize) == 0
    }

    override fun hashCode(): Int {
        // 28629151 == 31^5
        var result = super.hashCode() * 28629151 + titile.hashCode()
        result = 31 * result + price.hashCode()
        // A zero size adds 0 and any other size adds its raw bit pattern. For example, the default
        // price size 18f adds 0x41900000 before the next multiply by 31.
        result = 31 * result + (if (priceTextSize != 0f) priceTextSize.toBits() else 0)
        result = 31 * result + (if (shouldPriceTextBold) 1 else 0)
        return 31 * result + (if (titleTextSize != 0f) titleTextSize.toBits() else 0)
    }

    override fun getDefaultLayout(): Int = R.layout.car_renewal_item_model

    override fun id(id: Long): EpoxyModel<PriceItemModel.PriceItemHolder> {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "CarRenewalItemModel_{titile=$titile, price=$price, priceTextSize=$priceTextSize, shouldPriceTextBold=" +
            "$shouldPriceTextBold, titleTextSize=$titleTextSize}" + super.toString()
    }

    override fun unbind(holder: PriceItemModel.PriceItemHolder) {
    }

    override fun createNewHolder(parent: ViewParent): PriceItemModel.PriceItemHolder = PriceItemHolder()
}
