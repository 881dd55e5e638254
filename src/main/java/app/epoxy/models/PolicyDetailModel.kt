/*
 * Epoxy model showing a title, a description and a formatted size for one policy item. bind copies
 * the attributes into the holder's three text views, and the size text comes from
 * SpanUtils.formatDataUsage using the title view's context.
 */
package app.epoxy.models

import com.belrelin.codigo.R
import android.widget.TextView
import app.epoxy.base.EpoxyBaseHolder
import app.ui.SpanUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class PolicyDetailModel : EpoxyModelWithHolder<PolicyDetailModel.PolicyDetailHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    /**
     * Passed unchanged to formatDataUsage; if never set, 0.0 is formatted.
     */
    @EpoxyAttribute
    var sizeInMb: Double = 0.0

    override fun bind(holder: PolicyDetailHolder) {
        with(holder) {
            // A null title or subtitle shows as empty text.
            tvTitle.text = title
            tvDesc.text = subTitle
            tvFileFormats.text = SpanUtils.formatDataUsage(tvTitle.context, sizeInMb)


        }

    }

    class PolicyDetailHolder : EpoxyBaseHolder() {
        val tvTitle: TextView by bind<TextView>(R.id.txtTitle)
        val tvDesc: TextView by bind<TextView>(R.id.txtDescription)
        val tvFileFormats: TextView by bind<TextView>(R.id.txtFileFormats)
    }
}
