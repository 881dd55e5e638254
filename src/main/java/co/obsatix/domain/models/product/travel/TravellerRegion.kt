/*
 * Holds one serializable traveller region option, identified by id, while content comparison uses
 * every field.
 */
package co.obsatix.domain.models.product.travel

import co.obsatix.domain.models.DomainModel
import java.io.Serializable

data class TravellerRegion(
  val description: String = "",
  val tooltipDescription: String = "",
  val title: String = "",
  val icon: String = "",
  val isSelected: Boolean = false,
  val code: Int = -1,
  val id: String = "",
  val placeHolder: Int = 0,
) : DomainModel<TravellerRegion>, Serializable {

  /**
   * Any field difference, including isSelected alone, counts as changed content.
   */
  override fun areContentsTheSame(item: TravellerRegion): Boolean {
    return this == item
  }

  /**
   * The same id means the same item, even when other fields differ.
   */
  override fun areItemsTheSame(item: TravellerRegion): Boolean {
    return this.id == item.id
  }
}
