/*
 * Turns a BenefitPayload into an Epoxy list of benefit headers, benefit rows and spacers. setData
 * triggers buildModels, which runs one of two exclusive branches and always ends with a bottom
 * space. If the family add-on is selected, rows come from the add-on content. Otherwise the
 * default plan's name decides which plans' benefits appear: Classic shows Classic then Executive,
 * Executive shows only Prestige benefits, and Prestige adds nothing beyond the "Benefits" header.
 * Model IDs come from fixed strings and benefit titles, so they must stay unique within a single
 * build.
 */
package com.belrelin.codigo.feature.renewal.car.epoxy.controller

import android.content.Context
import app.coverage.CarRenewalBenefitModel_
import app.coverage.CarRenewalFamilyBenefitModel_
import app.coverage.FamilyBenefitItemWithToolTipModel_
import app.coverage.LargeBenefitHeaderModel_
import app.epoxy.models.SmallDividerModel_
import app.epoxy.models.SpaceModel_
import app.logging.AppLogger
import co.obsatix.domain.models.renewal.car.BenefitPayload
import co.obsatix.domain.models.renewal.car.CarPlan
import co.obsatix.domain.models.renewal.car.CarRenewalPayload
import com.airbnb.epoxy.TypedEpoxyController

class CarRenewalBenefitController(private val context: Context): TypedEpoxyController<BenefitPayload>() {
    override fun buildModels(data: BenefitPayload) {
        // The family branch reads only addonPremiumContent and ignores defaultPlan and
        // policyPlans.
        if(data.renewalPayload.userActionPayload.isFamilySelected) {
            val missionSecondaryTitle = data.renewalPayload.renewalPolicy.addonPremiumContent.policyContent.policyPlanBenefitList.secondaryTitle
            val missionSecondaryTitleTooltip = data.renewalPayload.renewalPolicy.addonPremiumContent.policyContent.policyPlanBenefitList.secondaryTitleTooltip
            buildHeader(id = "FamilyPersonal", title = "Family Personal Accident Insurance", textSize = 24f)
            // The tooltip row's title and its tooltip text both come from the add-on benefit
            // list's secondary fields.
            FamilyBenefitItemWithToolTipModel_().apply {
                id("familyBenefitTooltip")
                showFamilyTooltip()
                title(missionSecondaryTitle)
                description(missionSecondaryTitleTooltip)
            }.also(::add)
            buildFamilyBenefit(data.renewalPayload)
            // This ID is also used in the Classic branch, but the two branches never run in the
            // same build, so the IDs don't clash.
            SpaceModel_().apply {
                id("classicExecutiveSpace1")
                height(24)
            }.also(::add)
        } else {
            buildHeader(id = "Benefits", title = "Benefits", textSize = 24f)
            // The name is compared with the CarPlan value strings. A name that matches none of
            // them adds no plan rows, so the list holds only the "Benefits" header and the bottom
            // space.
            when(data.defaultPlan.name) {
                CarPlan.Classic.value -> {
                    buildHeader(id = "classicVsExecutive", title = "Classic", textSize = 18f)
                    buildClassicBenefit(data.renewalPayload)
                    SpaceModel_().apply {
                        id("classicExecutiveSpace1")
                        height(24)
                    }.also(::add)
                    // Space, divider, space separates the Classic and Executive sections. Each
                    // model has its own ID, so all three can be added.
                    SmallDividerModel_().id("classicExecutiveDivider").also(::add)
                    SpaceModel_().apply {
                        id("classicExecutiveSpace2")
                        height(24)
                    }.also(::add)
                    buildHeader(id = "classicVsExecutive1", title = "Executive", textSize = 18f)
                    buildExecutiveBenefit(data.renewalPayload)
                }
                CarPlan.Executive.value -> {
                    // An Executive default plan lists the Prestige plan's benefits, followed by
                    // the same space, divider and space pattern.
                    buildPrestigeVsExecutiveBenefit(data.renewalPayload)
                    SpaceModel_().apply {
                        id("executiveVSPrestige1")
                        height(24)
                    }.also(::add)
                    SmallDividerModel_().id("executiveVSPrestigeDivider").also(::add)
                    SpaceModel_().apply {
                        id("executiveVSPrestigeSpace2")
                        height(24)
                    }.also(::add)
                }
                CarPlan.Prestige.value -> {

                }
            }
        }
        // The bottom space is added after either branch, so every build ends with it.
        SpaceModel_().apply {
            id("bottomSpace")
            height(24)
        }.also(::add)
    }

    /**
     * Top headers are built with 24f and plan sub-headers with 18f. The caller also supplies the
     * ID, which must not repeat within a build.
     */
    private fun buildHeader(id: String, title: String, textSize: Float) {
        LargeBenefitHeaderModel_().apply {
            id(id)
            title(title)
            textSize2(textSize)
        }.also(::add)
    }

    private fun buildClassicBenefit(payload: CarRenewalPayload) {
        // first throws NoSuchElementException if no plan has isClassic set. The same holds for the
        // Executive and Prestige helpers below.
        payload.renewalPolicy.policyPlans.first { it.isClassic }.let {
            // Classic rows use the bare title as their ID, so two benefits with the same title in
            // one plan would share an ID.
            it.policyContent.policyPlanBenefitList.benefitList.forEach { element ->
                CarRenewalBenefitModel_()
                    .id(element.title)
                    .title(element.title)
                    .description(element.description)
                    .imageUrl(element.icon)
                    .also(::add)
            }
        }
    }

    private fun buildExecutiveBenefit(payload: CarRenewalPayload) {
        payload.renewalPolicy.policyPlans.first { it.isExecutive }.let {
            // The "executive" prefix keeps these IDs apart from the Classic rows built just before
            // them. For example, a benefit titled the same in both plans gets two different IDs.
            it.policyContent.policyPlanBenefitList.benefitList.forEach { element ->
                CarRenewalBenefitModel_()
                    .id("executive", element.title)
                    .title(element.title)
                    .description(element.description)
                    .imageUrl(element.icon)
                    .also(::add)
            }
        }
    }

    private fun buildPrestigeVsExecutiveBenefit(payload: CarRenewalPayload) {
        payload.renewalPolicy.policyPlans.first { it.isPrestige }.let {
            // Prestige rows use bare titles. This is fine because the Executive branch never
            // builds the Classic rows in the same pass.
            it.policyContent.policyPlanBenefitList.benefitList.forEach { element ->
                CarRenewalBenefitModel_()
                    .id(element.title)
                    .title(element.title)
                    .description(element.description)
                    .imageUrl(element.icon)
                    .also(::add)
            }
        }
    }

    private fun buildFamilyBenefit(payload: CarRenewalPayload) {
        // Family rows set no description, only a title and an icon.
        payload.renewalPolicy.addonPremiumContent.policyContent.policyPlanBenefitList.benefitList.forEach { element ->
            CarRenewalFamilyBenefitModel_()
                .id(element.title)
                .title(element.title)
                .imageUrl(element.icon)
                .also(::add)
        }
    }

    /**
     * Epoxy reports exceptions it has caught here instead of throwing them. The message is logged
     * and the stack trace printed after the default handling.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        AppLogger.error("Swallowed exception ${exception.localizedMessage}")
        exception.printStackTrace()
    }
}
