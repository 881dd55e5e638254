/*
 * Concrete Epoxy builder for OptionModel whose setters each call onMutation before changing a
 * field and return the builder for chaining. Equality and hashing combine the superclass result
 * with label, additionalFieldLabel, imageUrl and only whether a click listener is set, so two rows
 * that differ just in their listener lambdas count as equal during Epoxy diffing. The layout comes
 * from getDefaultLayout, and createNewHolder returns an empty holder for Epoxy to bind.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.view.ViewParent
import com.airbnb.epoxy.J_2

class OptionModelBuilder : OptionModel(), J_2<OptionModel.OptionHolder> {
  override fun a(holder: OptionModel.OptionHolder, i: Int) {
  }

  override fun b(
    i: Int,
    holder: OptionModel.OptionHolder
  ) {
  }

  fun additionalFieldLabel(text: String) = apply {
    onMutation()
    additionalFieldLabel = text
  }

  fun imageUrl(url: String) = apply {
    onMutation()
    imageUrl = url
  }

  fun label(text: String) = apply {
    onMutation()
    label = text
  }

  fun clickListener(listener: (() -> Unit)?) = apply {
    onMutation()
    clickListener = listener
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OptionModelBuilder) return false
    if (!super.equals(other)) return false

    when {
      label != other.label -> return false
      additionalFieldLabel != other.additionalFieldLabel -> return false
      imageUrl != other.imageUrl -> return false
      (clickListener == null) != (other.clickListener == null) -> return false
    }

    return true
  }

  /**
   * The listener adds 1 when set and 0 otherwise, matching the presence check in equals so equal
   * models hash alike.
   */
  override fun hashCode() = super.hashCode()
    .times(28629151)
    .plus(label.hashCode())
    .times(31)
    .plus(additionalFieldLabel.hashCode())
    .times(31)
    .plus(imageUrl.hashCode())
    .times(961)
    .plus(if (clickListener != null) 1 else 0)

  override fun getDefaultLayout() = R.layout.item_new_document_dropdown_option

  /**
   * Overridden to return the builder type, so id can sit inside a setter chain.
   */
  override fun id(i: Long) = apply { super.id(i) }

  override fun toString() = "OptionHolder_{" +
    "label=" + label +
    ", additionalFieldLabel=" + additionalFieldLabel +
    ", imageUrl=" + imageUrl +
    ", isMandatory=" + false +
    "}" +
    super.toString()

  override fun unbind(holder: OptionModel.OptionHolder) = super.unbind(holder)

  override fun createNewHolder(parent: ViewParent) = OptionModel.OptionHolder()
}
