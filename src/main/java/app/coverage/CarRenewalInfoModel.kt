/*
 * Chainable Epoxy model that puts one title string into info_title_text_view through
 * InfoTitleModel's bind, with car_renewal_info_model as its default layout. title is the only
 * extra field in equals, hashCode and toString. The bind hooks and unbind do nothing.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class CarRenewalInfoModel : InfoTitleModel(), GeneratedModel<InfoTitleModel.InfoTitleHolder> {
  /**
   * A fixed string id keeps this row's identity the same across rebuilds, so diffing matches it to
   * the earlier row instead of treating it as new. Two such rows in one list would share this id.
   */
  fun asInfo(): CarRenewalInfoModel {
    id("info")
    return this
  }

  fun title(title: String): CarRenewalInfoModel {
    onMutation()
    this.title = title
    return this
  }

  override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: InfoTitleModel.InfoTitleHolder, position: Int) {
  }

  override fun handlePostBind(objectToBind: InfoTitleModel.InfoTitleHolder, position: Int) {
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: InfoTitleModel.InfoTitleHolder) {
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CarRenewalInfoModel) return false
    if (!super.equals(other)) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // 28629151 == 31^5
    return super.hashCode() * 28629151 + title.hashCode()
  }

  override fun getDefaultLayout(): Int = R.layout.car_renewal_info_model

  override fun id(id: Long): EpoxyModel<InfoTitleModel.InfoTitleHolder> {
    super.id(id)
    return this
  }

  override fun toString(): String {
    return "CarRenewalInfoModel_{title=$title}" + super.toString()
  }

  override fun unbind(holder: InfoTitleModel.InfoTitleHolder) {
  }

  override fun createNewHolder(parent: ViewParent): InfoTitleModel.InfoTitleHolder = InfoTitleHolder()
}
