/*
 * Shows a list of CountryTin entries in a RecyclerView. Each row is inflated from a three-label
 * layout and handed to CountryTinViewHolder together with the remove callback, which every row
 * shares; the items themselves come from BaseAdapter.
 */
package app.di.usecase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter
import app.databinding.ThreeLabelBindingBase
import co.obsatix.domain.models.fatca.CountryTin

class CountryTinAdapter(private val onClickedRemove: (CountryTin) -> Unit) : BaseAdapter<CountryTin>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ThreeLabelBindingBase.inflate(layoutInflater, parent, false)
        return CountryTinViewHolder(binding, onClickedRemove)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
         // These casts throw ClassCastException if the holder is not a CountryTinViewHolder.
         item as CountryTin
        holder as CountryTinViewHolder
        holder.bind(item, position)
    }
}
