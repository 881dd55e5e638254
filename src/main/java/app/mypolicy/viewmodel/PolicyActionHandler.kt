/*
 * Routes each action chosen in the policy details bottom sheet to its screen, dialog or portal
 * request, logging analytics first. The sheet calls onAction with a PolicyAction. A when on its
 * subtype tracks an event, sometimes logs a Firebase event, and then acts through the fragment's
 * navigator, child fragment manager or view model. The sheet is dismissed after every action and
 * on onDismiss, so this handler is responsible for closing the sheet it was built with.
 */
package app.mypolicy.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import app.R
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.claim.PolicyAction
import app.claim.hdb.ClaimHdbDialog
import app.claim.vehicle.ClaimVehicleDialog
import app.policy.details.PolicyActionListener
import app.policy.details.PolicyDetailsBottomSheet
import app.webview.ProductDetailWebViewFragment
import app.ui.click.ConfirmDialogFragment
import app.cyber.redeem.CyberRedeemFragment
import app.ui.manage.ManageMaidPolicyFragment
import app.manage.life.ManageLifePolicyFragment
import feature.managepolicy.ManagePolicyFragment
import co.obsatix.domain.models.customer.policy.PolicyCategory
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import kotlinx.coroutines.launch

/**
 * Holds the fragment, which supplies navigation, analytics and the view model, and the sheet that
 * is closed after each action.
 */
class PolicyActionHandler(
    private val fragment: MyPolicyFragment,
    private val dialog: PolicyDetailsBottomSheet,
) : PolicyActionListener {

    override fun onDismiss() {
        dialog.dismiss()
    }

    /**
     * Any action subtype not matched below only closes the sheet.
     */
    override fun onAction(action: PolicyAction) {
        when (action) {
            is PolicyAction.MakeAClaim -> {
                val params =
                    mapOf("Entry point" to "Policy details", "Type of product" to action.policy.policyType)
                Analytics.track("Make a claim on tap", params)
                // Only some plan categories have a claim start event. When getStartEventBy returns
                // null, no Firebase event is logged.
                val name = PolicyCategory.getStartEventBy(action.policy.planCat)
                name?.let {
                    fragment.firebaseAnalytics().log(Bundle().apply {
                        putString("policy_name", action.policy.name)
                    }, it)
                }

                when {
                    // The first matching check wins, so a policy that is both a vehicle and HDB
                    // opens the vehicle dialog.
                    action.policy.isVehicle() -> {
                        ClaimVehicleDialog.newInstance(
                            action.policy.planCat,
                            action.policy.policyType
                        ).show(fragment.childFragmentManager, "ClaimVehicle")
                    }
                    // the policy type is passed under the "planCat" key
                    action.policy.isHDB() -> ClaimHdbDialog(null).apply {
                        arguments = Bundle().apply {
                            putString("planCat", action.policy.policyType)
                        }
                    }.show(
                        fragment.childFragmentManager,
                        "ClaimHDB"
                    )
                    // For IH, the claim only asks the view model for a portal URL. Nothing here
                    // opens a screen.
                    action.policy.isIH() -> fragment.viewModel.getPortalUrl()
                    else -> fragment.navigator.addFragment(MakeClaimFragment().apply {
                        // Every other category goes to the standard claim flow, which gets the
                        // whole policy serialized under "policy".
                        arguments = Bundle().apply {
                            putSerializable("policy", action.policy)
                        }
                    }, null)
                }
            }
            is PolicyAction.DownloadDoc -> {
                Analytics.track(
                    "Download documents on tap",
                    "Type of product",
                    action.policy.policyType
                )
                // After tracking, the download is handed to the fragment's policy-details handler.
                fragment.onPolicyDetailsClick(action.policy)
            }
            is PolicyAction.Manage -> {
                val params = mapOf(
                    "Type of product" to action.policy.policyType,
                    "Status of policy" to action.policy.status.nameType
                )
                Analytics.track("Manage policy on tap", params)
                // Maps plan category to a Firebase manage-start event. Several car-type categories
                // (DA, MD, PO, PV_V2, ME, OP) share one event, and an unlisted category gives
                // null, so nothing is logged. Example: "FR" logs policy_manage_start_hdb.
                val name = when (action.policy.planCat) {
                    "CV" -> "policy_manage_start_commcar"
                    "DA" -> "policy_manage_start_car"
                    "PA" -> "policy_manage_start_pa"
                    "HM" -> "policy_manage_start_home"
                    "HA" -> "policy_manage_start_heartattack"
                    "SI" -> "policy_manage_start_stroke"
                    "CI" -> "policy_manage_start_cancer"
                    "TR" -> "policy_manage_start_travel"
                    "MD" -> "policy_manage_start_car"
                    "PO" -> "policy_manage_start_car"
                    "CI100" -> "policy_manage_start_ci100"
                    "IH" -> "policy_manage_start_ih"
                    "MC" -> "policy_manage_start_motorcycle"
                    "3CI" -> "policy_manage_start_3ci"
                    "PV_V2" -> "policy_manage_start_car"
                    "FR" -> "policy_manage_start_hdb"
                    "EL" -> "policy_manage_start_el"
                    "TLP" -> "policy_manage_start_termlife"
                    "ETL" -> "policy_manage_start_etl"
                    "CIP" -> "policy_manage_start_ciplus"
                    "DS1" -> "policy_manage_start_ds1"
                    "DPI" -> "policy_manage_start_dpi"
                    "ME" -> "policy_manage_start_car"
                    "OP" -> "policy_manage_start_car"
                    else -> null
                }
                name?.let {
                    // Unlike the claim start event, the manage event is logged without a parameter
                    // bundle.
                    fragment.firebaseAnalytics().log(null, it)
                }

                // IH is checked before the category helpers, so an IH policy always goes to the
                // portal request even if a helper would match. If nothing matches, the tap only
                // logs analytics and closes the sheet.
                if (action.policy.isIH())
                    fragment.viewModel.getPortalUrl()

                else if (PolicyCategory.shouldDisplayHardCodedManage(action.policy.planCat))
                    fragment.navigator.navigateTo(ManageMaidPolicyFragment::class.java, bundleOf("policy" to action.policy))

                else if (PolicyCategory.shouldDisplayLifeManage(action.policy.planCat))
                    fragment.navigator.navigateTo(ManageLifePolicyFragment::class.java, bundleOf("policy" to action.policy))

                else if (PolicyCategory.shouldDisplayAutomatedManage(action.policy.planCat))
                    fragment.navigator.navigateTo(ManagePolicyFragment::class.java, bundleOf("policy" to action.policy))

                else if (PolicyCategory.shouldDisplayWebView(action.policy.planCat))
                    fragment.viewModel.getPortalUrl()

            }
            is PolicyAction.HomeCheckup -> {
                fragment.firebaseAnalytics().log(Bundle().apply {
                    putString("policy_name", action.policy.name)
                    putString("policy_number", action.policy.policyNumber)
                }, "policy_home_checkup")

                // Launched in the view model's scope, so the request outlives this sheet and is
                // cancelled only when the view model is cleared.
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.getSixMEApptUrl() }
            }
            is PolicyAction.DalteNix -> {
                fragment.firebaseAnalytics().log(Bundle().apply {
                    putString("policy_name", action.policy.name)
                    putString("policy_number", action.policy.policyNumber)
                }, "policy_visit_doctor_start")

                // After logging the visit-doctor start event, the fragment is asked to show its
                // dialog for this policy.
                fragment.onPolicyDialogRequest(action.policy)
            }
            is PolicyAction.RenewNow -> {
                val policy = action.policy
                // Car and vehicle policies show a confirmation dialog first, and navigation
                // happens only when OK is tapped. Other policies open their renewal link in a web
                // view at once.
                if (policy.isCar() || policy.isVehicle()) {
                    fragment.firebaseAnalytics().log(null, "car_renewal_renew_now")
                    fragment.releaseResources()
                    val dialogTitle = fragment.getString(R.string.dialog_title_renew_policy)
                    val dialogMessage =
                        fragment.getString(R.string.dialog_message_renew_policy, policy.policyType)
                    val okButton = fragment.getString(R.string.done)
                    // RenewPolicyAction casts the action back to RenewNow. The cast holds because
                    // it is built only in this branch.
                    val okListener = RenewPolicyAction(fragment, action)
                    ConfirmDialogFragment(
                        dialogTitle,
                        dialogMessage,
                        true,
                        okButton,
                        iconRes = R.drawable.re_renew_icon,
                        backgroundColor = R.color.lavender,
                        onClickOk = okListener
                    ).show(fragment.childFragmentManager, "FwdDialog")
                } else {
                    fragment.navigator.addFragment(
                        ProductDetailWebViewFragment.newInstance(policy.renewalLink), null
                    )
                }
            }
            is PolicyAction.RedeemCyber -> {
                Analytics.track("View redemption page", "Entry point", action.policy.policyType)
                fragment.navigator.addFragment(CyberRedeemFragment().apply {
                    arguments = Bundle().apply {
                        // The redeem screen gets the policy under "extra-policy", unlike the
                        // "policy" key used by the claim and manage screens.
                        putSerializable("extra-policy", action.policy)
                    }
                }, null)
            }
        }
        // Runs after every branch, including those that only request a URL, so the sheet closes
        // even when no new screen appears.
        dialog.dismiss()
    }
}
