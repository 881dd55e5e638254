/*
 * List adapter for medical documents. Each row gets a MedicalDocViewHolder, and the adapter passes
 * it the onAction callback so that taps on a row reach the owner as DocumentAction values.
 */
package app.documents2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter
import app.databinding.ItemDetailBindingBase
import co.obsatix.domain.models.consult.detail.MedicalDoc

class DocumentsAdapter(val onAction: (DocumentAction) -> Unit) : BaseAdapter<MedicalDoc>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemDetailBindingBase.inflate(layoutInflater, parent, false)
        return MedicalDocViewHolder(binding, onAction)
    }

}
