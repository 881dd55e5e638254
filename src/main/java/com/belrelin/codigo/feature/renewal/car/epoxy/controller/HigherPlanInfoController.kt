/*
 * Renders the upgraded-plan card for a HigherLowerPlanPayload: a status header, the plan name, the
 * plan total as a currency string, and one row per plan brief. Every model is marked selected only
 * when the payload's selectedPlan is HigherPlan. The brief list is copied first, so the prestige
 * filter can replace its contents without changing the payload's own list. LowerPlanInfoController
 * builds the same layout for the current plan and differs only in its header text, its selection
 * check and how it trims briefs.
 */
package com.belrelin.codigo.feature.renewal.car.epoxy.controller

import android.content.Context
import co.obsatix.domain.models.renewal.car.HigherLowerPlanPayload
import co.obsatix.domain.models.renewal.car.UICarPlan
import co.obsatix.domain.models.renewal.car.result.PolicyPlanBriefListElement
import com.airbnb.epoxy.TypedEpoxyController
import com.belrelin.codigo.R
import commonmodels.space
import coverage.planInfoHeader
import coverage.planItem
import coverage.planStatusHeader
import logging.AppLogger
import util.dpToPxFromDensityDpi

class HigherPlanInfoController(private val context: Context) :
    TypedEpoxyController<HigherLowerPlanPayload>() {

    private fun buildItems(
        it: HigherLowerPlanPayload
    ) {
        val selectedPlan = it.selectedPlan == UICarPlan.HigherPlan
        val prestigePlan = it.policyPlan.isPrestige
        val policyPlanBriefs: MutableList<PolicyPlanBriefListElement> = mutableListOf()
        policyPlanBriefs.addAll(it.policyPlan.policyContent.policyPlanBriefList)
        // Prestige plans only list the briefs whose marital status is "M"
        if (prestigePlan && policyPlanBriefs.isNotEmpty()) {
            policyPlanBriefs.clear()
            policyPlanBriefs.addAll(it.policyPlan.policyContent.policyPlanBriefList.filter { it.maritalStatus == "M" })
        }

        planStatusHeader {
            id("upgraded Plan")
            title("Upgraded plan")
            selected(selectedPlan)
        }
        planInfoHeader {
            id(it.policyPlan.policyContent.policyPlanName)
            title(it.policyPlan.policyContent.policyPlanName)
            shouldTitleBold(false)
            titleTextSize(16F)
            selected(selectedPlan)
        }
        space {
            id("${it.policyPlan.policyContent.policyPlanName} space")
            height(dpToPxFromDensityDpi(context, 8f))
        }
        planInfoHeader {
            // The id comes from premiumDue while the title shows total, so the id can stay the
            // same even when the displayed amount changes.
            id(it.policyPlan.premiumDue)
            title(context.getString(R.string.singapore_dollar_text, it.policyPlan.total))
            shouldTitleBold(false)
            titleTextSize(18F)
            selected(selectedPlan)
        }
        space {
            // Spacer ids are derived from the plan name, and the first spacer from policyPlanName,
            // so they stay distinct from the fixed header ids.
            id("${it.policyPlan.name} space 2")
            height(dpToPxFromDensityDpi(context, 8f))
        }
        policyPlanBriefs.forEachIndexed { index, policyPlanBriefListElement ->
            planItem {
                // The index is appended to the description, so briefs with equal descriptions
                // still get distinct ids.
                id(policyPlanBriefListElement.description + index)
                selected(selectedPlan)
                title(policyPlanBriefListElement.title)

            }
        }

        space {
            id("${it.policyPlan.name} space3")
            height(dpToPxFromDensityDpi(context, 24f))
        }
    }

    override fun buildModels(
        it: HigherLowerPlanPayload
    ) {
        buildItems(it)

    }

    /**
     * This override logs the message and prints the stack trace of each exception Epoxy recovers
     * from, after the default handling.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        AppLogger.e("Swallowed exception ${exception.localizedMessage}")
        exception.printStackTrace()
    }


}
