/*
 * Binds a section header: its text, an optional icon resource, and a click handler on the edit
 * button that unbind removes again.
 */
package app.claim.form

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.belrelin.codigo.R
import com.google.android.material.textview.MaterialTextView
import base.EpoxyBaseHolder

@EpoxyModelClass
abstract class EditHeaderModel :
    EpoxyModelWithHolder<EditHeaderModel.EditHeaderHolder>() {
    lateinit var header: String
    var iconResId: Int = -1
    /**
     * When null, the button still gets a listener, but a click does nothing.
     */
    var onClickAction: (() -> Unit)? = null

    override fun bind(holder: EditHeaderHolder) {
        holder.btnEdit.setOnClickListener { onClickAction?.invoke() }
        // -1 keeps the icon from the layout
        if (iconResId != -1) {
            holder.ivIcon.setImageResource(iconResId)
        }
        holder.tvHeader.text = header
    }

    override fun unbind(holder: EditHeaderHolder) {
        // Clearing the listener keeps a recycled button from invoking this model's action.
        holder.btnEdit.setOnClickListener(null)
    }

    class EditHeaderHolder : EpoxyBaseHolder() {
        val ivIcon by bind<ImageView>(R.id.iv_icon)
        val tvHeader by bind<TextView>(R.id.tv_header)
        val btnEdit by bind<MaterialTextView>(R.id.btn_edit)
    }
}
