/*
 * Callable that sets the sheet's imageTwo drawable, so the sheet's binding must already exist.
 */
package app.ui.guest

import app.R

class SetBannerImageAction(private val sheet : GuestBottomSheet) : Function0<Unit> {
    override fun invoke() {
        with(sheet.binding){
            imageTwo.setImageResource(R.drawable.mandated_to_be_insured)
        }
    }
}
