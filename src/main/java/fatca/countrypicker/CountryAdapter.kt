/*
 * Turns a list of CountryIH items into TextBinding rows, each held by a CountryViewHolder. Every
 * holder receives the onSelected callback, so a tap reports that row's country to whoever built
 * the adapter.
 */
package fatca.countrypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.fatca.CountryIH

class CountryAdapter(
    val onSelected: (CountryIH) -> Unit
) : BaseAdapter<CountryIH>() {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as CountryIH
        (holder as CountryViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding, onSelected)
    }

}
