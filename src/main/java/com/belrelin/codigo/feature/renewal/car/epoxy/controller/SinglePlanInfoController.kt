/*
 * Renders one PolicyPlan as an Epoxy list, in this order: a plan-name header, a spacer, a price
 * header, a spacer, an optional 48dp filler, one row per brief element, and a bottom spacer. Epoxy
 * calls buildModels with the data set on the controller, and it passes straight to buildItems.
 * buildItems adds the models in the order they should appear on screen. For the Prestige plan
 * only, brief elements whose maritalStatus is non-empty are dropped before rows are built.
 * Exceptions that Epoxy swallows while building are logged and printed.
 */
package com.belrelin.codigo.feature.renewal.car.epoxy.controller

import android.content.Context
import util.dpToPxFromDensityDpi
import coverage.PlanInfoHeaderModel_
import coverage.PlanItemModel_
import app.epoxy.models.SpaceModel
import logging.AppLogger

import co.obsatix.domain.models.renewal.car.CarPlan
import co.obsatix.domain.models.renewal.car.result.PolicyPlan
import co.obsatix.domain.models.renewal.car.result.PolicyPlanBriefListElement

import com.airbnb.epoxy.TypedEpoxyController
import com.belrelin.codigo.R

class SinglePlanInfoController(private val context: Context) : TypedEpoxyController<PolicyPlan>() {

    private val prestigeInfo = arrayListOf(
        PolicyPlanBriefListElement("", "Highest coverage", "", ""),
        PolicyPlanBriefListElement("", "Any driver you trust to drive your car", "", ""),
        PolicyPlanBriefListElement("", "Damaged, lost or stolen car accessories", "", ""),
        PolicyPlanBriefListElement("", "Replacement keys and locks", "", "")
    )

    private val thirdPartyInfoPlan = arrayListOf(
        PolicyPlanBriefListElement("", "Third party liability for death, injury or damaged property", "", ""),
        PolicyPlanBriefListElement("", "Any driver you trust to drive your car", "", ""),
        PolicyPlanBriefListElement("", "Emergency assistance", "", ""),
    )

    private val thirdPartyFireInfoPlan = arrayListOf(
        PolicyPlanBriefListElement("", "Third party liability for death, injury or damaged property", "", ""),
        PolicyPlanBriefListElement("", "Any driver you trust to drive your car", "", ""),
        PolicyPlanBriefListElement("", "Emergency assistance", "", ""),
        PolicyPlanBriefListElement("", "Fire and theft", "", ""),
    )

    private fun buildItems(plan: PolicyPlan) {

        val selectedList = arrayListOf<PolicyPlanBriefListElement>()
        // Copies the plan's brief list into a new mutable list, so the clear and filter below
        // never touch the plan's own list.
        selectedList.addAll(plan.policyContent.policyPlanBriefList)

        // overwrite for specific info
        when (plan.name) {
            CarPlan.Prestige.value -> {
                // The filter runs only on a non-empty list. An empty list stays empty and leads to
                // the 48dp filler further down.
                if (selectedList.isNotEmpty()) {
                    selectedList.clear()

                    // keep only elements without a marital status
                    selectedList.addAll(plan.policyContent.policyPlanBriefList.filter { it.maritalStatus == "" })
                }
            }
        }

        // title
        PlanInfoHeaderModel_().apply {
            // Epoxy diffs models by id. This header is keyed by plan name, while the price header
            // is keyed by premiumDue.
            id(plan.policyContent.policyPlanName)
            title(plan.policyContent.policyPlanName)
            shouldTitleBold(false)
            titleTextSize(16f)
            isSelected(true)
        }.addTo(this)

        // space bottom title
        val space = SpaceModel()
        // Each spacer id carries its own suffix ("space", "space 2", "space3", "space4"), so the
        // spacers in one build get different ids.
        space.id("${plan.policyContent.policyPlanName} space")
        space.setHeight(dpToPxFromDensityDpi(context, 8f))
        add(space)

        // total
        PlanInfoHeaderModel_().apply {
            id(plan.premiumDue)
            // The plan total is formatted into the price placeholder string resource.
            title(context.getString(R.string.property_protection_price_placeholder, plan.total))
            shouldTitleBold(false)
            titleTextSize(18f)
            isSelected(true)
        }.addTo(this)

        // space below total
        val spaceTotal = SpaceModel()
        spaceTotal.id("${plan.name} space 2")
        spaceTotal.setHeight(dpToPxFromDensityDpi(context, 8f))
        add(spaceTotal)

        // extra space when there are no items
        if (selectedList.isEmpty()) {
            // The 48dp filler appears only when there are no rows, and it stands in for the
            // missing list.
            val topSpace = SpaceModel()
            topSpace.id("${plan.name} space3")
            topSpace.setHeight(dpToPxFromDensityDpi(context, 48f))
            add(topSpace)
        }

        // add condition listed
        selectedList.forEachIndexed { index, item ->
            PlanItemModel_().apply {
                // Index is appended so that rows with the same description still get unique ids.
                // For example, two empty descriptions at positions 0 and 1 give ids "0" and "1".
                id("${item.description}${index}")
                highlighted(true)
                // The element's title is passed to the row as HTML markup.
                titleHtml(item.title)
            }.addTo(this)
        }

        // bottom space
        val bottomSpace = SpaceModel()
        bottomSpace.id("${plan.name} space4")
        bottomSpace.setHeight(dpToPxFromDensityDpi(context, 24f))
        add(bottomSpace)
    }

    public override fun buildModels(data: PolicyPlan) {
        buildItems(data)
    }

    public override fun onExceptionSwallowed(exception: RuntimeException) {
        // Epoxy's default handling runs first, then the message is logged and the stack trace
        // printed.
        super.onExceptionSwallowed(exception)
        AppLogger.error("Swallowed exception ${exception.localizedMessage}")
        exception.printStackTrace()
    }

}
