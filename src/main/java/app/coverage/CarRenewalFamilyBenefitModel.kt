/*
 * Chainable Epoxy model for the family benefit row. Each setter calls onMutation before changing a
 * field, which lets Epoxy check the model is not changed after it was added to a controller. Each
 * setter then returns this. equals and hashCode compare the bound fields so Epoxy's diffing can
 * tell whether a row must be rebound. Binding comes from FamilyBenefitModel, and the bind hooks
 * and unbind here do nothing.
 */
package app.coverage

import com.belrelin.codigo.R
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

class CarRenewalFamilyBenefitModel : FamilyBenefitModel(), GeneratedModel<FamilyBenefitModel.FamilyBenefitHolder> {

  fun imageUrl(imageUrl: String): CarRenewalFamilyBenefitModel {
    onMutation()
    this.imageUrl = imageUrl
    return this
  }

  fun titile(titile: String): CarRenewalFamilyBenefitModel {
    onMutation()
    this.titile = titile
    return this
  }

  override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: FamilyBenefitModel.FamilyBenefitHolder, position: Int) {
  }

  override fun handlePostBind(objectToBind: FamilyBenefitModel.FamilyBenefitHolder, position: Int) {
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: FamilyBenefitModel.FamilyBenefitHolder) {
  }

  /**
   * The lambda is compared only by whether it is null, so two models that differ only in their
   * action count as equal and trigger no rebind.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CarRenewalFamilyBenefitModel) return false
    if (!super.equals(other)) return false
    if (titile != other.titile) return false
    if (description != other.description) return false
    if (imageUrl != other.imageUrl) return false
    return (onAction == null) == (other.onAction == null)
  }

  override fun hashCode(): Int {
    // 28629151 == 31^5
    var result = super.hashCode() * 28629151 + titile.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + imageUrl.hashCode()
    return 31 * result + (if (onAction != null) 1 else 0)
  }

  override fun getDefaultLayout(): Int = R.layout.car_renewal_benefits_model

  override fun id(id: Long): EpoxyModel<FamilyBenefitModel.FamilyBenefitHolder> {
    super.id(id)
    return this
  }

  override fun toString(): String {
    return "CarRenewalFamilyBenefitModel_{titile=$titile, description=$description, imageUrl=$imageUrl}" +
      super.toString()
  }

  override fun unbind(holder: FamilyBenefitModel.FamilyBenefitHolder) {
  }

  /**
   * FamilyBenefitHolder is an inner class, so the new holder is created in the scope of this model
   * instance.
   */
  override fun createNewHolder(parent: ViewParent): FamilyBenefitModel.FamilyBenefitHolder = FamilyBenefitHolder()
}
