/*
 * Represents a selectable filter option, compared through DomainModel.
 */
package co.obsatix.domain.models.locate

import co.obsatix.domain.models.DomainModel

data class LocateFilter(val id: String, val name: String, val selected: Boolean) :
    DomainModel<LocateFilter> {
    /**
     * Identity depends only on id.
     */
    override fun areItemsTheSame(item: LocateFilter): Boolean {
        return item.id == this.id
    }

    /**
     * Content equality also covers name and selected, so a selection change counts.
     */
    override fun areContentsTheSame(item: LocateFilter): Boolean {
        return item == this
    }
}
