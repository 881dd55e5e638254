/*
 * Fills a checkbox row from a LocateFilter, taking the label from its name and the box from its
 * selected flag; any other item type throws ClassCastException at the cast.
 */
package app.adapter

import app.base.BaseViewHolder
import app.databinding.CheckBoxItemBinding
import co.obsatix.domain.models.locate.LocateFilter

class LocateFilterViewHolder(
    val binding: CheckBoxItemBinding,
) : BaseViewHolder<Any>(binding) {

    override fun bind(item: Any) {
        val locateFilter = item as LocateFilter
        with(binding) {
            label.text = locateFilter.name
            checkBox.setChecked(locateFilter.selected)
        }
    }
}
