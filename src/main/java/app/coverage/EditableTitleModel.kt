/*
 * Shows an editable section title. Bind writes titile into the title view and shows the edit
 * button, wired to onEditClick, only when checked is true. titile is lateinit, so it must be
 * assigned before bind.
 */
package app.coverage

import com.belrelin.codigo.R
import android.widget.TextView
import app.ui.base.EpoxyBaseHolder
import app.ui.view.gone
import app.ui.view.visible
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class EditableTitleModel : EpoxyModelWithHolder<EditableTitleModel.EditableTitleHolder>() {

    lateinit var titile: String

    var checked = false

    var onEditClick: () -> Unit = {}

    override fun bind(holder: EditableTitleHolder) {
        // This runs on every bind so that a recycled holder does not keep a disabled state from an
        // earlier use.
        holder.tvEdit.isEnabled = true
        if (checked) holder.tvEdit.visible() else holder.tvEdit.gone()
        holder.tvEdit.setOnClickListener { onEditClick() }
        holder.tvTitle.text = titile
    }

    inner class EditableTitleHolder : EpoxyBaseHolder() {
        val tvTitle by bind<TextView>(R.id.editable_title)
        val tvEdit by bind<TextView>(R.id.edit)
    }
}
