/*
 * Creates rows for a list of clinic visit history items: each row inflates a SummaryBinding and
 * wraps it in a ClinicVisitHistoryViewHolder, along with the click callback given to the adapter.
 */
package feature.visithistory

import app.visithistory.adapter.ClinicVisitHistoryViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import app.databinding.SummaryBinding

class ClinicVisitHistoryAdapter(
    val onItemClickListener: (ClinicVisitHistory) -> Unit
) : BaseAdapter<ClinicVisitHistory>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the row itself; parent only supplies the layout
        // params.
        val binding = SummaryBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ClinicVisitHistoryViewHolder(
            binding,
            onItemClickListener
        )
    }
}
