/*
 * Renders a policy's landing actions as a list of Epoxy buttons, one per landing element and in
 * the same order, each with an icon picked from the element's name. Clicks are not handled here;
 * each one passes the element's value and target structure to the caller's onAction.
 */
package com.belrelin.codigo.feature.home.mypolicy.manage.customer

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.customer.policy.PolicyRule
import com.airbnb.epoxy.TypedEpoxyController
import com.belrelin.codigo.R
import policyviews.PolicyActionButtonModel_

class PolicyActionController(
    private val context: Context,
    private val onAction: (String, String) -> Unit
) : TypedEpoxyController<PolicyRule>() {

    override fun buildModels(data: PolicyRule) {
        // Ids come from list position, so "policy_action_0" names the first element whatever its
        // content.
        data.landing.elements.forEachIndexed { index, element ->
            PolicyActionButtonModel_()
                .id("policy_action_$index")
                .value(element.value)
                .icon(getIcon(element.name))
                .clickListener {
                    onAction(element.value, element.targetStructure)
                }
                .addTo(this)
        }
    }

    private fun getIcon(buttonName: String): Drawable? {
        // Extend and change date share one icon, and any unmatched name falls back to the
        // change-info icon, so it looks like "buttonChangeVehicle".
        val resId = when (buttonName) {
            "buttonCancel" -> R.drawable.ic_policy_cancel
            "buttonChangeDate" -> R.drawable.ic_policy_change_date
            "buttonExtendDate" -> R.drawable.ic_policy_change_date
            "buttonChangeVehicle" -> R.drawable.ic_policy_change_info
            else -> R.drawable.ic_policy_change_info
        }
        return ContextCompat.getDrawable(context, resId)
    }
}
