/*
 * Handles the actions picked in a policy details bottom sheet on the all-policies screen. Each
 * PolicyAction branch logs analytics, then navigates through the fragment's navigator, shows a
 * child dialog, or asks the fragment's view model for a portal or appointment URL. Whichever
 * branch runs, the sheet given at construction is dismissed afterwards, so the listener has to be
 * paired with the sheet it closes.
 */
package mypolicy.all

import com.belrelin.codigo.R
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.claim.PolicyAction
import app.claim.hdb.ClaimHdbDialog
import app.claim.vehicle.ClaimVehicleDialog
import app.cyber.redeem.CyberRedeemFragment
import app.manage.life.ManageLifePolicyFragment
import app.policy.details.PolicyActionListener
import app.policy.details.PolicyDetailsBottomSheet
import app.ui.click.ConfirmDialogFragment
import app.ui.manage.ManageMaidPolicyFragment
import app.webview.ProductDetailWebViewFragment
import co.obsatix.domain.models.customer.policy.PolicyCategory
import com.belrelin.codigo.feature.claim.standard.MakeClaimFragment
import feature.managepolicy.ManagePolicyFragment

class PolicyDetailsActionListener(
  private val fragment: AllPoliciesFragment,
  private val dialog: PolicyDetailsBottomSheet
) : PolicyActionListener {
  /**
   * Only closes the sheet; no analytics or navigation happens on this path.
   */
  override fun onDismiss() {
    dialog.dismiss()
  }

  override fun onAction(action: PolicyAction) {
    when (action) {
      is PolicyAction.DownloadDoc -> {
        Analytics.track("Download documents on tap", "Type of product", action.policy.policyType)
        // Document download is delegated to the fragment's own policy-click handling rather than
        // done here.
        fragment.onPolicyClick(action.policy)
      }

      is PolicyAction.HomeCheckup -> {
        fragment.firebaseAnalytics.logEvent("policy_home_checkup", Bundle().apply {
          putString("policy_name", action.policy.name)
          putString("policy_number", action.policy.policyNumber)
        })
        // Only the request is made here; its result is not read by this listener.
        fragment.viewModel.getSixMEApptUrl()
      }

      is PolicyAction.MakeAClaim -> {
        Analytics.track("Make a claim on tap", "Entry point", "Policy details")
        Analytics.track("Make a claim on tap", "Type of product", action.policy.policyType)

        // The start event is logged only when the plan category maps to a non-null event name;
        // unmapped categories skip it.
        PolicyCategory.getStartEventBy(action.policy.planCat)?.also {
          fragment.firebaseAnalytics.logEvent(it, Bundle().apply {
            putString("policy_name", action.policy.name)
          })
        }

        when {
          // Branches are tested in order, so a policy answering true to both isVehicle and isHDB
          // gets the vehicle dialog; Unit.also keeps each branch's value Unit.
          action.policy.isVehicle() -> Unit.also {
            ClaimVehicleDialog
              .newInstance(action.policy.planCat, action.policy.policyType)
              .show(fragment.childFragmentManager, "ClaimVehicle")
          }
          action.policy.isHDB() -> Unit.also {
            ClaimHdbDialog
              .newInstance(action.policy.policyType)
              .show(fragment.childFragmentManager, "ClaimHDB")
          }
          // IH policies go to the portal URL request instead of an in-app claim screen.
          action.policy.isIH() -> fragment.viewModel.getPortalUrl()
          else -> fragment.navigator.navigateTo(MakeClaimFragment().apply {
            // Any other policy opens MakeClaimFragment with the policy stored under the key
            // "policy".
            this.arguments = Bundle().apply { putSerializable("policy", action.policy) }
          }, null)
        }
      }

      is PolicyAction.Manage -> {

        mapOf(
          "Type of product" to action.policy.policyType,
          "Status of policy" to action.policy.status.nameType
        ).also { Analytics.trackMap("Manage policy on tap", it) }

        // Maps the plan category to a Firebase event name; DA, MD, ME, OP, PO and PV_V2 all share
        // policy_manage_start_car, and an unknown code yields null so nothing is logged. For
        // example planCat "MD" logs policy_manage_start_car, while "XX" logs no event.
        when (action.policy.planCat) {
          "CI" -> "policy_manage_start_cancer"
          "CV" -> "policy_manage_start_commcar"
          "DA" -> "policy_manage_start_car"
          "EL" -> "policy_manage_start_el"
          "FR" -> "policy_manage_start_hdb"
          "HA" -> "policy_manage_start_heartattack"
          "HM" -> "policy_manage_start_home"
          "IH" -> "policy_manage_start_ih"
          "MC" -> "policy_manage_start_motorcycle"
          "MD" -> "policy_manage_start_car"
          "ME" -> "policy_manage_start_car"
          "OP" -> "policy_manage_start_car"
          "PA" -> "policy_manage_start_pa"
          "PO" -> "policy_manage_start_car"
          "SI" -> "policy_manage_start_stroke"
          "TR" -> "policy_manage_start_travel"
          "3CI" -> "policy_manage_start_3ci"
          "CIP" -> "policy_manage_start_ciplus"
          "DPI" -> "policy_manage_start_dpi"
          "DS1" -> "policy_manage_start_ds1"
          "ETL" -> "policy_manage_start_etl"
          "TLP" -> "policy_manage_start_termlife"
          "CI100" -> "policy_manage_start_ci100"
          "PV_V2" -> "policy_manage_start_car"
          else -> null
        }?.also { fragment.firebaseAnalytics.logEvent(it, null) }

        when {
          // Routing checks run top to bottom and stop at the first match, so IH goes to the portal
          // even if a PolicyCategory check would also accept it; a category matching none of them
          // only closes the sheet.
          action.policy.isIH() -> Unit.also {
            fragment.viewModel.getPortalUrl()
          }

          PolicyCategory.shouldDisplayHardCodedManage(action.policy.planCat) -> Unit.also {
            fragment.navigator.openWithBundle(
              ManageMaidPolicyFragment::class.java,
              bundleOf("policy" to action.policy)
            )
          }

          PolicyCategory.shouldDisplayLifeManage(action.policy.planCat) -> Unit.also {
            fragment.navigator.openWithBundle(
              ManageLifePolicyFragment::class.java,
              bundleOf("policy" to action.policy)
            )
          }

          PolicyCategory.shouldDisplayAutomatedManage(action.policy.planCat) -> Unit.also {
            fragment.navigator.openWithBundle(
              ManagePolicyFragment::class.java,
              bundleOf("policy" to action.policy)
            )
          }

          // Web-view categories reuse the same portal URL request as IH.
          PolicyCategory.shouldDisplayWebView(action.policy.planCat) -> fragment.viewModel.getPortalUrl()

          else -> Unit
        }
      }

      is PolicyAction.DalteNix -> {
        // Logs the visit-doctor start with the policy name and number, then opens the policy
        // detail through the fragment.
        fragment.firebaseAnalytics.logEvent("policy_visit_doctor_start", Bundle().apply {
          putString("policy_name", action.policy.name)
          putString("policy_number", action.policy.policyNumber)
        })
        fragment.onPolicyDetail(action.policy)
      }

      is PolicyAction.RenewNow -> {
        // Car or vehicle policies get a confirmation dialog first; all others open the renewal
        // link straight away in a web view fragment.
        if (action.policy.isCar() || action.policy.isVehicle()) {
          fragment.firebaseAnalytics.logEvent("car_renewal_renew_now", null)
          fragment.releaseResources()
          // The dialog is shown after releaseResources; confirming runs RenewPolicyAction, which
          // reads the renewal link from this same RenewNow action.
          ConfirmDialogFragment(
            title = fragment.getString(R.string.warning),
            description = fragment.getString(R.string.renewal_dialog_msg, action.policy.policyType),
            cancelable = true,
            btnLabel = fragment.getString(R.string.renew_now),
            iconRes = R.drawable.ic_back_popup,
            backgroundColor = R.color.colorPrimary,
            onClickOk = RenewPolicyAction(fragment, action)
          ).show(fragment.childFragmentManager, "FwdDialog")
        } else {
          fragment.navigator.navigateTo(
            ProductDetailWebViewFragment.newInstance(action.policy.renewalLink),
            null
          )
        }
      }

      is PolicyAction.RedeemCyber -> {
        Analytics.track("View redemption page", "Entry point", action.policy.policyType)
        // The bundle is attached through setArguments on the new fragment, with the policy under
        // the key "extra-policy".
        fragment.navigator.navigateTo(CyberRedeemFragment().apply {
          Bundle().apply {
            putSerializable("extra-policy", action.policy)
          }.also(::setArguments)
        }, null)
      }
    }

    // Runs after whichever branch handled the action, including ones that open another dialog or
    // only request a URL.
    dialog.dismiss()
  }

}
