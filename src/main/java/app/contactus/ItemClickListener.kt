/*
 * Runs one of several click actions, chosen by type. Type 0 dials the ContactUs info-box phone on
 * a ContactUsFragment. Types 1 and 2 pass a Topic or a FatcaReason to their view holders. Any
 * other value calls onClickedRemove with a CountryTin. ref and data are cast without checks, so a
 * wrong pairing throws ClassCastException.
 */
package app.contactus

import android.view.View
import co.obsatix.domain.models.Topic
import co.obsatix.domain.models.contactus.ContactUs
import co.obsatix.domain.models.fatca.CountryTin
import co.obsatix.domain.models.fatca.FatcaReason
import app.di.usecase.CountryTinViewHolder
import fatca.reason.FatcaReasonViewHolder
import viewholders.TopicItemViewHolder

class ItemClickListener(
    val type: Int,
    val ref: Any?,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> (ref as ContactUsFragment).dialNumber((data as ContactUs).infoBox.infoBoxPhone)
            1 -> (ref as TopicItemViewHolder).onItemClick(data as Topic)
            2 -> (ref as FatcaReasonViewHolder).onSelected(data as FatcaReason)
            else -> (ref as CountryTinViewHolder).onClickedRemove(data as CountryTin)
        }
    }
}
