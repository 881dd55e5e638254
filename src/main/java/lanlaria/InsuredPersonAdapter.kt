/*
 * Shows InsuredPerson items in a RecyclerView. Each row inflates a CardViewBinding and wraps it in
 * an InsuredPersonViewHolder, which also gets the owner name and the click callback.
 */
package lanlaria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseAdapter
import co.obsatix.domain.models.ecard.InsuredPerson
import app.databinding.CardViewBinding
import ui.ecard.insured.InsuredPersonViewHolder

internal class InsuredPersonAdapter(
    private val ownerName: String,
    private val onItemClick: (InsuredPerson) -> Unit
) : BaseAdapter<InsuredPerson>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: CardViewBinding = CardViewBinding.inflate(layoutInflater, parent, false)
        return InsuredPersonViewHolder(view, ownerName, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as InsuredPersonViewHolder) {
            // Both casts assume every holder came from onCreateViewHolder and every item is an
            // InsuredPerson; otherwise a ClassCastException is thrown.
            bind(items[position] as InsuredPerson)
        }
    }
}
