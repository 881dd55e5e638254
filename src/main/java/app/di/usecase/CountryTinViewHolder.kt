/*
 * Fills one row with its 1-based position, the country label and the TIN, and makes the row icon
 * pass that item to the remove callback.
 */
package app.di.usecase

import app.base.BaseViewHolder
import app.databinding.ThreeLabelBindingBase
import co.obsatix.domain.models.fatca.CountryTin

class CountryTinViewHolder(private val binding: ThreeLabelBindingBase,
                           val onClickedRemove: (CountryTin) -> Unit) :
        BaseViewHolder<CountryTin>(binding) {


    override fun bind(item: CountryTin, position: Int) {
        // Position 0 is shown as 1.
        binding.labelTwo.text = (position + 1).toString()
        binding.labelOne.text = item.country.label
        binding.labelThree.text = item.tin
        binding.iconView.setOnClickListener { onClickedRemove(item) }
    }

}
