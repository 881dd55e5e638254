/*
 * Renders the current-plan card for a HigherLowerPlanPayload: a status header, the plan name, the
 * plan total as a currency string, and one row per plan brief. Every model is highlighted only
 * when selectedPlan is LowerPlan. The briefs are copied into a mutable list before trimming, so
 * the payload's list is left untouched. Apart from the header text, the selection check and the
 * brief trimming, the layout and ids match HigherPlanInfoController.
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

class LowerPlanInfoController(private val context: Context) :
    TypedEpoxyController<HigherLowerPlanPayload>() {

    private fun buildItems(
        it: HigherLowerPlanPayload
    ) {
        // This single flag drives the selected state of every model in the card, so the whole card
        // highlights or dims as one.
        val selectedPlan = it.selectedPlan == UICarPlan.LowerPlan
        val executivePlan = it.policyPlan.isExecutive
        val policyPlanBriefs: MutableList<PolicyPlanBriefListElement> = mutableListOf()
        policyPlanBriefs.addAll(it.policyPlan.policyContent.policyPlanBriefList)
        // Executive plans leave out the first brief
        if (executivePlan && policyPlanBriefs.isNotEmpty()) {
            policyPlanBriefs.removeFirst()
        }

        planStatusHeader {
            id("current Plan")
            title("Current plan")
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
            // Keyed on premiumDue while the title shows total, so the id does not follow the
            // displayed amount.
            id(it.policyPlan.premiumDue)
            title(context.getString(R.string.singapore_dollar_text, it.policyPlan.total))
            shouldTitleBold(false)
            titleTextSize(18F)
            selected(selectedPlan)
        }
        space {
            id("${it.policyPlan.name} space 2")
            height(dpToPxFromDensityDpi(context, 8f))
        }

        policyPlanBriefs.forEachIndexed { index, policyPlanBriefListElement ->
            planItem {
                // Appending the index keeps ids unique when briefs share a description.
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
