/*
 * Sets the bottom sheet's subtitle prompt to match IHFilterViewModel's filter type. Being a
 * function of that type, it can be passed straight to an observer. A null type leaves the text
 * unchanged.
 */
package com.belrelin.codigo.feature.locate.filter.ih

import com.belrelin.codigo.R
import app.filter.ui.FilterBottomSheet

class FilterTypeHintUpdater(
    private val fragment: FilterBottomSheet
) : (IHFilterViewModel.FilterType?) -> Unit {
    override fun invoke(filterType: IHFilterViewModel.FilterType?) {
        when (filterType) {
            IHFilterViewModel.FilterType.STATE -> {
                fragment.binding.subtitleView.text = fragment.getString(R.string.select_state)
            }
            IHFilterViewModel.FilterType.REGION -> {
                fragment.binding.subtitleView.text = fragment.getString(R.string.select_region)
            }
            null -> {}
        }
    }
}
