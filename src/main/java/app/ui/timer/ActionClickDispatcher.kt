/*
 * Sends each click on a view to one of many screen-specific handlers, chosen by the integer kind
 * fixed at construction. Each branch treats host as the type that its kind expects. It then calls
 * into that host: popping the navigator, dismissing a sheet, running a stored callback or starting
 * a flow. The pairing of kind and host type is the only contract between caller and dispatcher. No
 * state is kept between clicks beyond the two constructor values.
 */
package app.ui.timer

import android.content.Intent
import android.net.Uri
import android.view.View
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.microsoft.clarity.Clarity
import auth.biometric.permission.BiometricPermissionFragment
import auth.biometric.permission.RefreshStateAction
import auth.biometric.permission.StartBiometricSetupAction
import app.renmelix.RenmeLixBottomSheet
import app.bottomsheet2.ActionBottomSheetFragment
import app.claim.ClaimSubmittedFragment
import app.claim.form.AddButtonModel
import app.consult.VideoCallFragment
import delivery.ui.DeliveryBottomSheet
import app.ui.click.MessageDialog
import app.ecard.activation.EcardActivationFragment
import app.ecard.activation.MediaFilePickedHandler
import app.extensions.visible
import faq.FaqEvent
import faq.FaqFragment
import app.info.InfoFragment
import app.sheet.InfoBottomSheet
import app.navigation.Navigator.Companion.goBack
import app.onboarding.otp.OtpFragment
import app.payment.cards.ManagePaymentOptionsFragment
import app.ui.PhotoPicker
import app.editprofile.EditProfileUploadSheet
import policy.seedoctor.dialog.MyPolicySeeDoctorBottomSheet
import renewal.car.pdf.WordingPolicyPDFFragment
import app.prescription.PrescriptionFragment
import promotion.PromotionItem
import app.promo.ui.PromoCodeViewHolder
import app.garvavo.rate.RateConsultationFragment
import app.ui.guest.GuestBottomSheet
import clinic.visitreceipt.VisitReceiptFragment
import faqlist.FaqListFragment
import feature.policy.review.ReviewPolicyFragment
import viewholders.FaqViewHolder
import visitdetail.VisitDetailFragment

/** Click listener shared by several screens; [kind] selects the handler that runs on [host]. */
class ActionClickDispatcher(val host: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Each cast also smart-casts host for the rest of its branch. A wrong kind/host
                // pairing is not caught at construction; it throws ClassCastException only when
                // the view is clicked.
                host as CountDownDialog
                // Calls the second component of the dialog's positiveButton and passes the dialog
                // itself, so the stored action gets the dialog it was triggered from.
                host.param.positiveButton.second(host)
            }
            1 -> {
                host as ClaimSubmittedFragment
                host.navigator().popBackStack(null)
            }
            2 -> {
                host as AddButtonModel
                // The safe call makes the click do nothing when the model has no clickAction.
                host.clickAction?.invoke()
            }
            3 -> {
                host as FaqFragment
                val viewModel = host.viewModel
                // Looks up the topic id for the fragment's planCat through the view model's
                // repository, then sends it back to the same view model as a FaqFetched event.
                viewModel.sendEvent(
                    FaqEvent.FaqFetched(viewModel.faqRepository.getTopicId(host.planCat))
                )
            }
            4 -> {
                host as EcardActivationFragment
                val fileChooser = host.photoPicker
                fileChooser.pickFile(MediaFilePickedHandler(host))
            }
            5 -> {
                host as VisitReceiptFragment
                host.navigator().popBackStack(null)
            }
            6 -> {
                host as GuestBottomSheet
                host.dismiss()
                // The sheet is dismissed before the secondary action runs; a null callback leaves
                // only the dismiss.
                host.onSecondaryAction?.invoke()
            }
            7 -> {
                host as ManagePaymentOptionsFragment
                // Clears the chosen card: both cardToken and the adapter's selectedToken go back
                // to empty, confirm is re-enabled and the save-card checkbox is shown again.
                host.cardToken = ""
                host.binding.confirmButton.isEnabled = true
                host.binding.footer.setBackgroundResource(R.drawable.bg_radio_button_unselected_active)
                // The fragment's text colour (an Int colour) is applied.
                host.binding.message.setTextColor(host.textColor)
                host.binding.cbSaveCard.visible()
                val cardListAdapter = host.cardListAdapter
                cardListAdapter.selectedToken = ""
                // Rebinds every row against the emptied selectedToken.
                cardListAdapter.notifyDataSetChanged()
            }
            8 -> {
                host as ReviewPolicyFragment
                host.viewModel.reviewPolicyUpdateJob(host.policy)
            }
            9 -> {
                host as LocateDetailFragment
                host.navigator().popBackStack(null)
            }
            10 -> {
                host as RenmeLixBottomSheet
                host.dismiss()
            }
            11 -> {
                host as FaqListFragment
                host.navigator().popBackStack(null)
            }
            12 -> {
                host as FaqViewHolder
                // Forwards the tap to the header text's own click listener, so tapping here acts
                // like tapping the header.
                host.binding.headerText.performClick()
            }
            13 -> {
                host as InfoFragment
                host.navigator().popBackStack(null)
            }
            14 -> {
                host as EditProfileUploadSheet
                host.dismiss()
            }
            15 -> {
                host as PhotoPicker
                host.dialogFragment?.dismiss()
            }
            16 -> {
                host as ActionBottomSheetFragment
                host.dismiss()
                // Dismisses first, then runs flags if it is set.
                host.flags?.invoke()
            }
            17 -> {
                host as InfoBottomSheet
                host.dismiss()
            }
            18 -> {
                host as BiometricPermissionFragment
                Clarity.sendCustomEvent("Enable biometric on tap")
                // Reports the screen to Firebase under the given name, with OtpFragment's class
                // name as the screen class.
                host.firebaseAnalytics().setCurrentScreen(
                    host.requireActivity(),
                    "login_biometric_setup",
                    OtpFragment::class.java.name
                )
                val builder = MessageDialog.Builder()
                builder.title = host.getString(R.string.biometric_settings_popup_header)
                builder.message = host.getString(R.string.biometric_settings_popup_body)
                builder.textAlignment = 4
                // The negative button carries the continue-to-setup label and starts setup; the
                // positive button carries the later label and refreshes the state.
                builder.setNegative(host.getString(R.string.lbl_continue_to_setup), { host.StartBiometricSetupAction() })
                builder.setPositive(host.getString(R.string.lbl_later), { host.RefreshStateAction() })
                // Shown on childFragmentManager, so the popup belongs to this fragment.
                builder.build().show(host.childFragmentManager, "Bio_popup")
            }
            19 -> {
                host as PromoCodeViewHolder
                // Throws if item is null or is not a PromoCodeItem.
                val item = host.item!! as PromotionItem.PromoCodeItem
                host.termsListener.invoke(item.promoCode)
            }
            20 -> {
                host as WordingPolicyPDFFragment
                host.navigator().goBack()
            }
            21 -> {
                host as VideoCallFragment
                // The empty block means nothing else runs once the call ends.
                host.endCall {}
            }
            22 -> {
                host as RateConsultationFragment
                val viewModel = host.viewModel
                viewModel.rateConsult()
            }
            23 -> {
                host as VisitDetailFragment
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL opens the dialer with the fixed number filled in; the user still
                    // places the call.
                    data = Uri.parse("tel:+65-00000000")
                }
                host.startActivity(intent)
            }
            24 -> {
                host as MyPolicySeeDoctorBottomSheet
                val myPolicySeeDoctorBottomSheetListener = host.listener
                // This branch leaves the sheet open and only asks its listener to refresh the
                // policy.
                myPolicySeeDoctorBottomSheetListener.refreshPolicy()
            }
            25 -> {
                host as PrescriptionFragment
                val viewModel = host.viewModel
                viewModel.refresh()
            }
            else -> {
                // Every kind not matched above, including negatives and values over 25, lands
                // here, so it must come with a DeliveryBottomSheet.
                host as DeliveryBottomSheet
                host.dismiss()
            }
        }
    }
}
