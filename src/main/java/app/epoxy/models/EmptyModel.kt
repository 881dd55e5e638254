/*
 * Epoxy model with a no-op bind and a holder that keeps no views, so the inflated layout is
 * displayed as is and no attributes affect it.
 */
package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class EmptyModel : EpoxyModelWithHolder<EmptyModel.EmptyModelHolder>() {

    override fun bind(holder: EmptyModelHolder) {
    }

    class EmptyModelHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }

    }
}
