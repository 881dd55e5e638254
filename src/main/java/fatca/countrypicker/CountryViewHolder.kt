/*
 * Binds one CountryIH to a text row and attaches a click dispatcher to it. For example,
 * description "France" with countryCode 33 renders as "France (+33)".
 */
package fatca.countrypicker

import app.claim.form.ClickDispatcher
import app.databinding.TextBinding
import base.BaseViewHolder
import co.obsatix.domain.models.fatca.CountryIH

class CountryViewHolder(
    val binding: TextBinding,
    val onSelected: (CountryIH) -> Unit
) : BaseViewHolder<CountryIH>(binding) {

    override fun bind(item: CountryIH) {
        binding.textView.text = "${item.description} (+${item.countryCode})"
        binding.root.setOnClickListener (ClickDispatcher(3, this, item))
    }



    companion object {
        const val DEFAULT_VALUE = 0

    }
}
