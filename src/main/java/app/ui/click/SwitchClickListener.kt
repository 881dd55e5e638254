/*
 * Routes clicks from many screens through one listener: each instance pairs an integer action code
 * with the object it works on, and onClick picks a branch by that code. Each branch casts the
 * target to the one type that branch expects, so a code must always be created with a matching
 * target, or the cast throws ClassCastException at click time. No state is shared between branches
 * or between instances; any state that changes lives on the cast target.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.chat2.ChatNowFragment
import app.common.valueOrEmpty
import app.dialog.ConfirmationDialog
import app.contactus.ContactUsFragment
import app.databinding.LayoutDetailsBinding
import faq.FaqFragment
import app.endorsement.EndorsementEffect
import app.faq.search.SearchFaqFragment
import androidx.fragment.app.Fragment
import app.bottomsheet2.ActionBottomSheetFragment
import app.notifications.NotificationsFragment
import app.notification.list.NotificationListFragment
import notification.setup.NotificationSetupFragment
import app.epoxy.models.PolicyDownloadModel
import policy.detail.PolicyDetailFragment
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet
import feature.products.pager.ProductPagerFragment
import app.editprofile.EditProfileFragment
import promotion.PromotionsFragment
import app.garvavo.rate.RateConsultationFragment
import app.referral.paynow.ReferralPayNowFragment
import app.consultation.viewmodel.SignupFragment
import app.auth.result.NotifyAuthEvent
import app.auth.result.OpenMainScreenWithDelay
import app.auth.result.StartFragment
import com.skydoves.balloon.Balloon as Tooltip
import app.ui.guest.SetBannerImageAction
import app.ui.guest.ViewClickListener
import app.consult.VideoCallFragment
import app.ralbera.AreaListUpdater
import app.ralbera.clearAllFilters
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.paynow.IdentifierType
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.filter.ih.IHFilterViewModel
import com.microsoft.clarity.Clarity
import com.skydoves.balloon.ArrowPositionRules

/**
 * Shared click handler for many screens: [action] selects the handler and [target] is the object it acts on.
 */
class SwitchClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * The clicked view is ignored; the result depends only on the action and target given at
     * construction.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Dismisses the dialog before invoking its negative callback, so the callback runs
            // with the dialog already closing.
            0 -> {
                (target as MessageDialog).run {
                    dismiss()
                    negativeAction.invoke()
                }
            }
            1 -> {
                (target as FaqFragment).run {
                    // Flips the first expandable section: an expanded section collapses and a
                    // collapsed one expands.
                    if (binding.firstExpandable.isExpanded()) {
                        binding.firstExpandable.setExpanded(false)
                    } else {
                        binding.firstExpandable.setExpanded(true)
                    }
                }
            }
            2 -> {
                (target as PolicyDetailFragment).onBackPressed()
            }
            3 -> {
                (target as app.policy.ecard.MyEcardMaidFragment).navigator.navigateBack(null)
            }
            4 -> {
                (target as app.ui.guest.GuestBottomSheet).run {
                    // A new tooltip is built on each click from the sign-in info layout, with
                    // arrow and background in the same colour and the arrow aligned to the anchor.
                    val builder = Tooltip.Builder(requireContext())
                    builder.layoutRes = R.layout.layout_sign_in_info
                    builder.arrowColor = ContextCompat.getColor(requireContext(), R.color.orange_e3512f)
                    builder.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
                    builder.backgroundColor = ContextCompat.getColor(requireContext(), R.color.orange_e3512f)
                    val tooltip = builder.build()
                    tooltip.setOnBalloonClickListener(ViewClickListener(tooltip))
                    // When the tooltip is dismissed, the banner image action runs with this bottom
                    // sheet as its argument.
                    tooltip.setOnBalloonDismissListener(SetBannerImageAction(this))

                    // Closes the tooltip if it reports as showing; otherwise it opens above the
                    // first image in the sheet.
                    if (tooltip.isShowing) {
                        tooltip.dismiss()
                    } else {
                        tooltip.showAlignTop(binding.imageOne)
                    }
                }
            }
            5 -> {
                (target as app.endorsement.EndorsementFragment).viewModel.sendEffect(
                    EndorsementEffect.Reset
                )
            }
            6 -> {
                (target as app.payment.cards.ManagePaymentOptionsFragment).dismiss()
            }
            7 -> {
                (target as app.di.repository.CancelPolicyFragment).run {
                    // The screen has no comment field: the payload goes as the fragment holds it.
                    viewModel.submitV2(policy, payload)
                }
            }
            8 -> {
                (target as app.locate.LocateFragment).run {
                    // Navigates only when the master data, its purchase info box and its list URL
                    // are all non-null; if any is null the click does nothing.
                    viewModel.masterData.value?.purchaseInfoBox?.viewListUrl?.run {
                        navigator.navigateTo(
                            app.webview.ProductDetailWebViewFragment.Companion.newInstance(this),
                            null
                        )
                    }
                }
            }
            9 -> {
                (target as app.filter.ui.FilterBottomSheet).run {
                    // The selected state is passed in the third slot only for the REGION filter
                    // type and in the fifth only for STATE; the other slot gets an empty string.
                    // With type REGION and state "A", the arguments run country, region, "A",
                    // city, "".
                    onFilterChanged(
                        viewModel.selectedCountry.valueOrEmpty(),
                        viewModel.selectedRegion.valueOrEmpty(),
                        if (viewModel.filterType.value == IHFilterViewModel.FilterType.REGION) viewModel.selectedState.valueOrEmpty() else "",
                        viewModel.selectedCity.valueOrEmpty(),
                        if (viewModel.filterType.value == IHFilterViewModel.FilterType.STATE) viewModel.selectedState.valueOrEmpty() else ""
                    )
                    // The sheet is dismissed after the filter callback has been given the
                    // selection.
                    dismiss()
                }
            }
            10 -> {
                (target as app.ralbera.RalbeRaSheet).run {
                    // Clears every filter through the view model, with an updater bound to this
                    // sheet to refresh the area list.
                    viewModel.clearAllFilters(AreaListUpdater(this))
                }
            }
            11 -> {
                (target as ContactUsFragment).run {
                    // Logs the event to the app logger and to Clarity before opening the chat
                    // screen.
                    eventLogger.log(null, "more_contact_us_chatbot")
                    Clarity.sendCustomEvent("Chat now on tap")
                    // The chat URL goes under the key "URL"; when the view model has no URL yet,
                    // an empty string is sent.
                    navigator.openWithBundle(
                        ChatNowFragment::class.java,
                        Bundle().apply { putString(
                            "URL",
                            contactUsViewModel.chatUrl.value ?: ""
                        ) })
                }
            }
            12 -> {
                (target as faq2.FaqFragment).navigator.open(SearchFaqFragment::class.java)
            }
            13 -> {
                (target as app.referral.ReferralPolicyOwnerFragment).navigator.navigateTo(
                    ReferralPayNowFragment(),
                    null
                )
            }
            // Switches the pay-now identifier type to MOBILE by writing straight to the view
            // model's observable value.
            14 -> {
                (target as app.referral.paynow.ReferralPayNowFragment)
                    .viewModel.identifierType.value = IdentifierType.MOBILE
            }

            15 -> {
                (target as EditProfileFragment).run {
                    // Each profile field is read as plain text from its input view; the field
                    // names follow the Profile arguments they feed.
                    val name = binding.phoneInput.text.toString()
                    val email = binding.emailInput.text.toString()
                    val nationality = binding.cityDropdown.text.toString()
                    val identityNumber = binding.zipInput.text.toString()
                    val preferredName = binding.notesInput.text.toString()
                    // Spaces are stripped from the mobile number, so "9123 4567" becomes
                    // "91234567".
                    val mobile =
                        binding.etMobileNumber.text.toString().replace(" ", "")
                    val homeNumber = binding.etUnitNumber.text.toString()
                    val address = binding.nameInput.text.toString()
                    val postCode = binding.etPostalCode.text.toString()
                    // With a mobile number present, the country code loses its first character
                    // whenever the text contains "+", so "+65" becomes "65"; text with no "+" is
                    // kept whole. An empty mobile gives an empty country code.
                    val countryCode = if (mobile.isNotEmpty()) {
                        binding.countryCodeInput.text.run {
                            if (contains("+")) {
                                this.subSequence(1, length)
                            } else {
                                this.subSequence(0, length)
                            }
                        }.toString()
                    } else {
                        ""
                    }
                    // The full number joins the raw country code text, plus sign included, with
                    // the stripped mobile: "+65" and "91234567" give "+6591234567".
                    val mobileNumber =
                        if (mobile.isNotEmpty()) "${binding.countryCodeInput.text}$mobile" else ""

                    // Fields not on the form come from the current profile; with no profile,
                    // customers become an empty list, customer ID an empty string and the other
                    // IDs null.
                    val updatedProfile = Profile(
                        address,
                        nationality,
                        postCode,
                        name,
                        mobileNumber,
                        mobile,
                        countryCode,
                        homeNumber,
                        preferredName,
                        identityNumber,
                        email,
                        profile?.customers ?: emptyList(),
                        profile?.systemId,
                        profile?.systemClientId,
                        profile?.customerAddressId,
                        profile?.customerId ?: "",
                        selectedPolicy,
                        currentAddress
                    )
                    // The rebuilt profile and the owner's policies go to the view model, which
                    // handles the edit from here.
                    viewModel.onInfoEdited(
                        updatedProfile,
                        ownerPolicies
                    )
                }
            }
            // Passes 2 to the model's option-changed callback.
            16 -> {
                (target as PolicyDownloadModel).onOptionChanged.invoke(2)
            }
            17 -> {
                // Both FATCA screens (app.fatca.view and fatca) use this action.
                (target as Fragment).run {
                    // The sheet is shown with its class name as the fragment tag.
                    ActionBottomSheetFragment().show(
                        requireFragmentManager(),
                        ActionBottomSheetFragment::class.java.name
                    )
                }
            }
            18 -> {
                (target as LayoutDetailsBinding).run {
                    // Hides the summary and shows the details in the same binding, so the two
                    // layouts swap places on screen.
                    summaryLayout.visibility = View.GONE
                    detailsLayout.visibility = View.VISIBLE
                }
            }
            19 -> {
                (target as app.di.repository2.FatcaStatusFragment).run {
                    // Clears the flag and restyles the labels: the second label gets the primary
                    // background with white text, the first the plain background with ebony text.
                    nrcOrFin = false
                    binding.labelTwo.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.bg_text_view_primary,
                        requireContext().theme
                    )
                    binding.labelTwo.setTextColor(resources.getColor(R.color.white))
                    binding.labelOne.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.bg_text_view,
                        requireContext().theme
                    )
                    binding.labelOne.setTextColor(resources.getColor(R.color.ebony))
                    // The third label and the input layout become visible along with the new
                    // selection.
                    binding.labelThree.visibility = View.VISIBLE
                    binding.inputLayout.visibility = View.VISIBLE
                }
            }
            20 -> {
                (target as NotificationsFragment).navigator.navigateBack(null)
            }
            21 -> {
                (target as ConfirmationDialog).run {
                    // Stores the terms checkbox state as the first-launch flag before the
                    // listener's validation is called.
                    sessionStorage.setFirstLaunch(
                        binding.termsCheckBox.isChecked
                    )
                    listener.validateIsFirstLaunch()
                }
            }
            22 -> {
                (target as NotificationSetupFragment).applyPreferenceAndProceed(null, true)
            }
            23 -> {
                (target as StartFragment).run {
                    // Logs the signup start event before navigating.
                    analytic.logEvent(null, "signup_insured_start")
                    navigator.navigateTo(
                        SignupFragment().apply {
                            // Inside apply, this refers to the SignupFragment, so this@run is
                            // needed to hand the StartFragment to both dismiss callbacks.
                            onPrimaryDismiss = OpenMainScreenWithDelay(this@run)
                            onSecondaryDismiss = NotifyAuthEvent(this@run)
                        },
                        null
                    )
                }
            }
            24 -> {
                (target as ProductPagerFragment).navigator.open(NotificationListFragment::class.java)
            }
            25 -> {
                (target as PromotionsFragment).navigator.open(NotificationListFragment::class.java)
            }
            26 -> {
                (target as VideoCallFragment).run {
                    // Switches camera only when a publisher exists; with a null publisher the
                    // click does nothing.
                    publisher?.cycleCamera()
                }
            }
            27 -> {
                (target as RateConsultationFragment).navigator.closeScreen()
            }
            28 -> {
                (target as ChatNowFragment).navigator.navigateBack(null)
            }
            else -> {
                (target as MyPolicySeeDoctorBottomSheet).run {
                    // Any action code outside 0 to 28 lands here and casts the target to the
                    // see-doctor bottom sheet before dismissing it.
                    this.dismiss()
                }
            }
        }
    }
}
