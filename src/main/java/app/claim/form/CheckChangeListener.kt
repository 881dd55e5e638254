/*
 * Forwards a checkbox's checked state to the owning declaration model's onCheckChanged callback.
 */
package app.claim.form

import android.widget.CompoundButton

class CheckChangeListener(
  private val owner: PaymentDeclarationModel
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    owner.onCheckChanged.invoke(isChecked)
  }
}
