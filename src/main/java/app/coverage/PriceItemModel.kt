/*
 * Base model for a title-and-price row. Bind sets the price typeface from shouldPriceTextBold,
 * applies the two text sizes, and then writes titile and price. Subclasses change the defaults
 * below. titile is lateinit and must be set before bind.
 */
package app.coverage

import com.belrelin.codigo.R
import android.graphics.Typeface
import android.widget.TextView
import app.ui.base.EpoxyBaseHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class PriceItemModel : EpoxyModelWithHolder<PriceItemModel.PriceItemHolder>() {

    lateinit var titile: String

    var price: String = ""

    /**
     * Both sizes are applied through TextView.textSize, which reads them as scaled pixels.
     */
    var priceTextSize = 18f

    var shouldPriceTextBold = false

    var titleTextSize = 14f

    override fun bind(holder: PriceItemHolder) {
        // When the flag is false, the typeface is reset to the normal style of its family.
        if (shouldPriceTextBold){holder.tvPrice.setTypeface(holder.tvPrice.getTypeface(), Typeface.BOLD)}
        else {holder.tvPrice.setTypeface(Typeface.create(holder.tvPrice.getTypeface(), Typeface.NORMAL), Typeface.NORMAL)}
        holder.tvTitle.textSize = titleTextSize
        holder.tvPrice.textSize = priceTextSize
        holder.tvTitle.text = titile
        holder.tvPrice.text = price
    }

    inner class PriceItemHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.price_title)
        val tvPrice by bind<TextView>(R.id.price)
    }

}
