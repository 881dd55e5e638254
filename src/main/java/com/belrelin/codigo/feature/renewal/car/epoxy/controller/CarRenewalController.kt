/*
 * Renders the car-renewal review screen from one CarRenewalPayload. buildModels finds the plan
 * whose name matches the user's selected plan, then calls the private builders in a fixed order,
 * so the list reads: plan summary, plan details, add-ons, optional family cover, total, and a
 * closing notice. The builders only emit Epoxy models. Taps on wording links or on the add-on edit
 * action become WebDocument values and go to the onAction callback, so navigation stays with the
 * owner. The context is used for dp-to-pixel spacing and for the currency string resource.
 */
package com.belrelin.codigo.feature.renewal.car.epoxy.controller

import android.annotation.SuppressLint
import android.content.Context
import renewal.car.CarRenewalViewModel
import renewal.car.WebDocument
import co.obsatix.domain.models.renewal.car.CarRenewalPayload
import co.obsatix.domain.models.renewal.car.UserActionPayload
import co.obsatix.domain.models.renewal.car.result.AddonList
import co.obsatix.domain.models.renewal.car.result.PlanDiscount
import co.obsatix.domain.models.renewal.car.result.PolicyPlan
import co.obsatix.domain.models.renewal.car.result.RenewalPolicy
import com.airbnb.epoxy.TypedEpoxyController
import com.belrelin.codigo.R
import commonmodels.mediumDivider
import commonmodels.smallDivider
import commonmodels.space
import coverage.carRenewalHeader
import coverage.carRenewalInfo
import coverage.carRenewalItem
import coverage.carRenewalWording
import logging.AppLogger
import util.dpToPxFromDensityDpi

class CarRenewalController(
    private val context: Context,
    private val viewModel: CarRenewalViewModel,
    private val onAction: (WebDocument) -> Unit
) : TypedEpoxyController<CarRenewalPayload>() {

    /**
     * Called last, so the policy notice text sits at the bottom. The fixed id allows only one info
     * model per build.
     */
    private fun buildInfo(
        infoText: String
    ) {
        carRenewalInfo {
            id("info-item")
            title(infoText)
        }
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    override fun buildModels(
        data: CarRenewalPayload
    ) {


        // first throws NoSuchElementException when no policy plan's name equals the selected plan
        // value, so the payload must carry a selected plan that exists in policyPlans.
        data.renewalPolicy.policyPlans.first {
            it.name == data.userActionPayload.selectedPlan.value
        }.let { plan ->
            val policyPlansBrief = data.renewalPolicy.addonPremiumContent.policyContent.policyPlanBenefitList.headerTitle

            val addonList = plan.addonList.filter { it.isSelected }
            // A discount with an empty planCode applies to every plan, and an untitled one is
            // dropped. For plan id P1, the list [("", NCD), (P2, Loyalty), (P1, null)] keeps only
            // NCD.
            val discountList = data.renewalPolicy.planSummary.planDiscounts.filter {
                (it.planCode.isEmpty() || it.planCode == plan.id) &&
                        !it.discountTitle.isNullOrEmpty()
            }
            buildPlanSummary(discountList)
            buildPlanDetails(plan,data.userActionPayload)
            // The section depends on the plan having any add-ons, but only selected ones are
            // listed, so a plan whose add-ons are all unselected still shows the Add-ons header
            // with no rows.
            if(plan.addonList.isNotEmpty())
            buildAddOnView(data,addonList)
            // The same isFamilySelected flag also decides which total buildTotalView shows, so the
            // family section and the family total appear together.
            if(data.userActionPayload.isFamilySelected)
            buildRalteZa(data.renewalPolicy,plan,policyPlansBrief)
            buildTotalView(plan,data.userActionPayload)
            buildInfo(data.renewalPolicy.policyNoticeText)
        }


    }

    private fun buildPlanSummary(discountPlan: List<PlanDiscount>) {

        space {
            id("space summary title")
            height(dpToPxFromDensityDpi(context, 16f))
        }

        carRenewalHeader {
            id("Plan Summary")
            title("Plan Summary")
            enabled(false)
        }

        // Each row's id is its discount title, so two discounts with equal titles would give two
        // models the same id.
        for (item in discountPlan) {
            carRenewalItem {
                id(item.discountTitle)
                title(item.discountTitle)
                // A discount without a value shows an empty price rather than text.
                price(item.discountTypeWithValue?:"")
                bold(false)
            }

        }
        smallDivider {
            id("divider summary")
        }
        space {
            id("summary end")
            height(dpToPxFromDensityDpi(context, 16f))
        }
    }

    private fun buildPlanDetails(
        plan: PolicyPlan,
        userActionPayload: UserActionPayload
    ) {
        carRenewalItem {
            id("Plan Details")
            title(plan.name)
            largeTitleSize()
            // The premium is formatted through the currency string resource, with premiumDue as
            // its argument.
            price(context.getString(R.string.singapore_dollar_text, plan.premiumDue))

        }

        carRenewalWording {
            id("view_wording")
            title("View policy wording")
            policyUrl(plan.policyContent.policyWordingURL)
            // The wording view passes back the URL it was given, and it is forwarded as a
            // PolicyWording with a fixed tag.
            onPolicyChangeUrl {
                onAction(
                    WebDocument.PolicyWording(
                        it!!,
                        "car-insurance-contract-wording"
                    )
                )
            }
        }


        space {
            id("plan Details space")
            height(dpToPxFromDensityDpi(context, 16f))
        }

        mediumDivider {
            id("detail divider")
        }

    }

    private fun buildAddOnView(viewModelKey: CarRenewalPayload, addonList: List<AddonList>) {
        carRenewalHeader {
            id("Add-ons")
            title("Add-ons")
            // Editing add-ons is disabled after a failed payment. When enabled, the edit action
            // only sends WebDocument.Unavailable.
            enabled(!viewModelKey.userActionPayload.failedPayment)
            setEditAction{
                onAction(WebDocument.Unavailable)
            }

        }
        addonList.forEachIndexed { index, addonList ->
            carRenewalItem {
                // Ids are positional, so the same index keeps the same id across rebuilds even if
                // the selected add-ons change.
                id("add-on $index")
                // The excess add-on shows its excess amount instead of a premium
                if (addonList.id == "PVC001") {
                    // This row has only a title and no price. For example, excessOverride 1500
                    // shows "Excess Amount(S$1500)".
                    title("Excess Amount(S$${addonList.excessOverride})")
                } else {
                    title(addonList.name)
                    price(context.getString(R.string.singapore_dollar_text, addonList.netPremium))

                }

                bold(false)

            }
        }
    }

    private fun buildRalteZa(
        renewalPolicy: RenewalPolicy,
        plan: PolicyPlan,
        policyPlansBrief: String
    ) {
        smallDivider {
            id("family-plan-divider-start")
        }
        carRenewalItem {
            id("family-personal-accident")
            title(policyPlansBrief)
            price(context.getString(R.string.singapore_dollar_text, plan.familyPremiumDue))
        }

        carRenewalWording {
            id("family_view_wording")
            title("View policy wording")
            // The family links read their URLs from addonPremiumContent at click time rather than
            // setting policyUrl on the model.
            onPolicyChangeUrl {
                onAction(
                    WebDocument.PolicyWording(
                        renewalPolicy.addonPremiumContent.policyWordingURL,
                        "family-policy-wording"
                    )
                )
            }
        }
        carRenewalWording {
            id("family_product_wording")
            title("View product summary")
            onPolicyChangeUrl {
                onAction(
                    WebDocument.ProductSummary(
                        renewalPolicy.addonPremiumContent.productSummary,
                        "family-product_summary"
                    )
                )
            }
        }

        space {
            id("family-add-on-space")
            height(dpToPxFromDensityDpi(context, 8F))
        }

        smallDivider {
            id("family-plan-divider-end")
        }

    }

    private fun buildTotalView(plan: PolicyPlan, userActionPayload: UserActionPayload) {
        space {
            id("total-header-space")
            height(
                dpToPxFromDensityDpi(
                    context, 8F
                )
            )
        }
        carRenewalItem {
            id("total-1")
            bold(true)
            largePriceSize()
            title("Total\n(including GST)")
            // The family total replaces the plain total whenever family cover is selected.
            price(context.getString(R.string.singapore_dollar_text, if(userActionPayload.isFamilySelected) plan.totalFamilyPremiumDue else plan.total))
        }

    }

    /**
     * Epoxy reports exceptions it recovers from through this hook. After the default handling,
     * this override logs the message and prints the stack trace.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        AppLogger.e("Swallowed exception ${exception.localizedMessage}")
        exception.printStackTrace()
    }


}
