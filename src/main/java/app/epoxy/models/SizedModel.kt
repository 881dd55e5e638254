/*
 * Epoxy model that sets its item view to full width and to the height attribute on each bind; the
 * holder only keeps the item view.
 */
package app.epoxy.models

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class SizedModel : EpoxyModelWithHolder<SizedModel.SizedHolder>() {

    /**
     * Not an attribute, so it is always MATCH_PARENT and plays no part in the model's hash.
     */
    val width: Int = MATCH_PARENT

    @EpoxyAttribute
    var height: Int = MATCH_PARENT

    override fun bind(holder: SizedHolder) {
        // Assumes the item view already has layout params; for example, height 200 makes the row
        // 200 px tall, while the default fills the parent.
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = height
    }

    inner class SizedHolder : EpoxyHolder() {
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
