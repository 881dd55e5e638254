/*
 * Creates the ReferralHistory rows through ReferralHistoryViewHolder and gives each holder the
 * shared DateFormatter and click callback; only holder creation is defined here.
 */
package app.referral.history

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseAdapter
import base.BaseViewHolder
import co.obsatix.domain.models.referral.ReferralHistory
import app.databinding.ItemReferralHistoryBinding
import app.util.date.DateFormatter

class ReferralHistoryAdapter(
    val dateFormatter: DateFormatter,
    val onClick: (ReferralHistory, Int) -> Unit = { _, _ -> })
    : BaseAdapter<ReferralHistory>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseViewHolder<ReferralHistory> =
            ReferralHistoryViewHolder(ItemReferralHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), dateFormatter, onClick)

}
