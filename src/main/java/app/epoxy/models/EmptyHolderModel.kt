/*
 * Epoxy model whose bind and holder both do nothing, so the row shows its inflated layout
 * unchanged and carries no data.
 */
package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class EmptyHolderModel : EpoxyModelWithHolder<EmptyHolderModel.EmptyHolder>() {

    override fun bind(holder: EmptyHolder) {
    }

    class EmptyHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }

    }
}
