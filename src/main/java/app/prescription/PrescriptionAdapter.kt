/*
 * Shows a list of Prescription items in a RecyclerView. Each row inflates the two-text layout into
 * a PrescriptionViewHolder, and binding passes the item at that position to the holder.
 */
package app.prescription

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TwoTextBaseBinding
import base.TypedAdapter
import co.obsatix.domain.models.consult.detail.Prescription

class PrescriptionAdapter : TypedAdapter<Prescription, PrescriptionViewHolder>() {

    override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return PrescriptionViewHolder(TwoTextBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
