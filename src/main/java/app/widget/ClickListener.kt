/*
 * Click listener whose code picks both the handler and the types expected for item and owner: 0
 * takes a CheckBoxHolder, 1 a LocateViewHolder with a Locate, and any other code a
 * ContactUsFragment with a ContactUs. A mismatched pairing makes the cast throw
 * ClassCastException.
 */
package app.widget

import android.view.View
import app.adapter.LocateViewHolder
import app.analytics.Analytics
import app.contactus.ContactUsFragment
import co.obsatix.domain.models.contactus.ContactUs
import co.obsatix.domain.models.locate.Locate

internal class ClickListener(private val code: Int, private val item: Any, private val owner: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when(code){
            0 -> {
                val holder = (item as CheckBoxModel.CheckBoxHolder)
                // Toggling fires the checked-change listener set in bind, which reports the
                // change to onCheckChanged.
                holder.cbCheck.isChecked = !holder.cbCheck.isChecked
            }
            1 -> {
                (item as LocateViewHolder).onClickGetDirection(owner as Locate)
            }
            else ->{
                // Every code other than 0 and 1 lands here, logging the call tap before dialing
                // the customer service number.
                Analytics.trackEvent(
                    "Customer service on tap",
                    "Contact method",
                    "Call")
                (item as ContactUsFragment).dialNumber((owner as ContactUs).customerService.phone)
            }
        }
    }
}
