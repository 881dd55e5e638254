/*
 * Routes a click to an action chosen by an integer type code, acting on a target object supplied
 * at construction. onClick switches on type, casts target to the class that code expects and
 * passes it to a small private handler. The handlers pop or push navigator screens, dismiss
 * dialogs, invoke stored callbacks, launch view model work or start activities with bundled
 * arguments. The caller must pair each type constant with a target of the matching class, because
 * every branch casts unchecked and a mismatch throws ClassCastException on click.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import app.adapter.TopicViewHolder
import app.analytics.Analytics
import app.changepassword.ChangePasswordFragment
import app.claim.form.AbstractDropdownField
import app.claim.form.EditHeaderModel
import app.declaration.base.UpdatePolicyFragment
import app.doctor.SeeDoctorFragment
import app.doctor.TermsWebViewFragment
import app.dialog3.RegisteredDoctorsDialog
import app.faq.search.SearchFaqFragment
import app.faq.ui.FaqFragment
import app.faq.ui.FaqState
import app.manage.life.ManageLifePolicyFragment
import app.myreferral.MyReferralInsuredPersonFragment
import app.notification.list.NotificationListFragment
import app.oversea.visitdetail.OverseaVisitDetailFragment
import app.onboarding.otp.OtpFragment
import app.patient.detail.PatientDetailFragment
import app.policy.card.AbstractCardViewHolder
import app.policystatus.PolicyStatusFragment
import app.prescription.PrescriptionFragment
import app.sets.MedicalConditionFragment
import app.ui.timepicker.MaidTravelFilterFragment
import app.util.FragmentUtils
import app.ui.extensions.ViewVisibility
import app.widget.RadioGroupModel
import app.webview.ProductDetailWebViewFragment
import app.prescription.NoOpAction
import app.prescription.ResetStateAction
import appupdate.UpdateDialogFragment
import alert.AlertDialogFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayload
import com.google.android.material.search.SearchView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import fatca.countrypicker.CountryPickerDialog
import feature.policy.review.ReviewPolicyFragment
import joincall.JoinCallFragment
import kotlinx.coroutines.launch
import notification.detail.NotificationDetailFragment
import com.belrelin.codigo.R

/**
 * A generic on-click click handler.
 */
class ClickHandler(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * The view argument is nullable and only the dropdown branch uses it, asserting non-null with
     * !!, so only that branch fails when onClick receives null.
     */
    override fun onClick(view: View?) {
        when (type) {
            ON_CLICK_CONFIRMATION_DIALOG_POSITIVE -> clickConfirmationDialogPositive(target as ConfirmDialogFragment)

            ON_CLICK_ROAD_SIDE_ASSIST_FAQ -> clickRoadSideFaqQuestion(target as FaqFragment)

            ON_CLICK_TOPIC_ITEMS -> clickTopicItems(target as TopicViewHolder)

            // Qualified by package to pick the other TopicViewHolder, because the imported
            // app.adapter.TopicViewHolder already owns the simple name.
            ON_CLICK_OVERSEA_TOPIC_ITEMS -> clickTopicOverseaItems(target as viewholders.TopicViewHolder)

            ON_CLICK_WIDGET -> clickRadioButtonItem(target as RadioGroupModel)

            ON_CLICK_EDIT_HEADER -> clickEditHeader(target as EditHeaderModel)

            ON_CLICK_REFER_FRIEND_DONE -> clickReferFriendDone(target as MyReferralInsuredPersonFragment)

            ON_CLICK_UPDATE_DISMISS -> clickUpdateDialogDismiss(target as UpdateDialogFragment)

            ON_CLICK_DROPDOWN_ITEM -> clickItemOnDropdown(target as AbstractDropdownField.DropdownHolder, view!!)

            ON_CLICK_REDO_CHECK_STATUS -> clickRedoCheckStatus(target as PrescriptionFragment)

            ON_CLICK_SHOW_CONFIRMATION -> clickShowConfirmation(target as PrescriptionFragment)

            ON_CLICK_EXIT_WEB_VIEW -> clickExitWebView(target as ProductDetailWebViewFragment)

            ON_CLICK_FATCA_DIALOG -> clickFATCADialog(target as CountryPickerDialog)

            ON_CLICK_SEARCH_VIEW_BACK -> clickSearchViewBack(target as SearchView)

            ON_CLICK_OTP_IM_BACK -> clickOTPVerificationBackIconButton(target as OtpFragment)

            // Handled inline: the registered doctors dialog is just dismissed, with no callback.
            ON_CLICK_SHOW_REGISTERED_DOCTOR_LIST -> {
                val dialog = target as RegisteredDoctorsDialog
                dialog.dismiss()
            }

            ON_CLICK_SHOW_TOS -> clickDoctorName(target as PatientDetailFragment)

            ON_CHECK_COMMON_SYMPTOMS -> clickCheckCommonSymptoms(target as MedicalConditionFragment)

            ON_CLICK_POLICY_CARD -> clickPolicyCard(target as AbstractCardViewHolder)

            ON_CLICK_SAVE_CHANGE -> clickSaveChangeButton(target as ChangePasswordFragment)


            ON_CLICK_REFRESH_BUTTON -> clickRefresh(target as NotificationDetailFragment)

            ON_CLICK_MARK_ALL_AS_READ_MENU -> clickMarkAllAsReadMenu(target as NotificationListFragment)

            // Passed uncast; clickJoinCall performs the JoinCallFragment cast itself.
            ON_JOIN_CALL -> clickJoinCall(target)

            ON_CLICK_OVERSEA_ACCIDENT_REFRESH_CLAIM -> resetClaimUi(target as OverseaVisitDetailFragment)

            ON_CLICK_FAQ_BACK -> clickClearFilterSearchSuggestion(target as SearchFaqFragment)

            ON_CLICK_MAID_TRAVEL_CLOSE_BOTTOMSHEET -> clickedMaidTravelCloseBottomSheet(target as MaidTravelFilterFragment)

            ON_CLICK_CHANGE_PAYMENT_FREQUENCY -> clickChangePaymentFrequency(target as ManageLifePolicyFragment)

            ON_CLICK_CONFIRM_CHANGE_PAYMENT_FREQ -> clickConfirmChangePaymentFrequency(target as UpdatePolicyFragment)

            ON_CLICK_SEE_POLICY_STATUS -> clickSeePolicyStatus(target as PolicyStatusFragment)

            else -> clickDatePickerDialogOk(target as DatePickerDialog)
        }
    }

    /**
     * The OK callback runs before dismissal, so any work it starts begins while the dialog is
     * still open.
     */
    private fun clickConfirmationDialogPositive(target: ConfirmDialogFragment) {
        target.onClickOk()
        target.dismiss()
    }

    /**
     * Like the refresh, redo-status, claim reset, FAQ back and save-change handlers, this reduces
     * to navigator.back(null).
     */
    private fun clickMarkAllAsReadMenu(target: NotificationListFragment) {
        target.navigator.back(null)
    }

    private fun clickJoinCall(target: Any) {
        val joinCallFragment = target as JoinCallFragment
        val viewModel = joinCallFragment.viewModel
        // Launched in viewModelScope, so the click returns at once and joinCall runs for as long
        // as the view model is alive rather than the view.
        viewModel.viewModelScope.launch { viewModel.joinCall() }
    }

    private fun clickRefresh(target: NotificationDetailFragment) {
        target.navigator.back(null)
    }

    private fun clickTopicItems(topicViewHolder: TopicViewHolder) {
        // item!! throws if the holder has no bound item. bindingAdapterPosition is
        // RecyclerView.NO_POSITION (-1) when the holder is detached from its adapter, and it is
        // forwarded unchecked.
        val item = topicViewHolder.item!!
        val position = topicViewHolder.bindingAdapterPosition
        topicViewHolder.onItemClick(item, position)
    }

    private fun clickTopicOverseaItems(topicViewHolder: viewholders.TopicViewHolder) {
        val item = topicViewHolder.item!!
        val position = topicViewHolder.bindingAdapterPosition
        topicViewHolder.onClick(item, position)
    }

    private fun clickRadioButtonItem(widget: RadioGroupModel) {
        val callback = widget.onSelected
        // Always reports optionTwo as the selection, whichever view was clicked, and throws if
        // optionTwo is null.
        callback.invoke(widget.optionTwo!!)
    }

    private fun clickEditHeader(target: EditHeaderModel) {
        // The safe call makes a header with no action a silent no-op.
        target.onClickAction?.invoke()
    }

    private fun clickReferFriendDone(target: MyReferralInsuredPersonFragment) {
        target.viewModel.getReferralUrl()
    }

    private fun clickUpdateDialogDismiss(target: UpdateDialogFragment) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The update URL goes into an ACTION_VIEW intent so the system picks the app that opens
        // it; startActivity throws ActivityNotFoundException if nothing can handle the URI.
        intent.data = Uri.parse(target.updateUrl)
        target.startActivity(intent)
    }

    private fun clickItemOnDropdown(target: AbstractDropdownField.DropdownHolder, itemView: View) {
        // The only effect is hiding the soft keyboard, using the clicked view from onClick;
        // choosing the item is left to other listeners.
        ViewVisibility.hideKeyboard(target.context, itemView)
    }

    private fun clickRedoCheckStatus(target: PrescriptionFragment) {
        target.navigator.back(null)
    }

    /**
     * Asks before leaving: the positive button runs ResetStateAction on the fragment and the
     * negative does nothing. The dialog is shown on the child fragment manager with tag
     * "Confirmation", so it is tied to this fragment.
     */
    private fun clickShowConfirmation(target: PrescriptionFragment) {
        val builder = AlertDialogFragment.Builder()
        val title = target.getString(R.string.consultation_confirm_title)
        builder.title = title
        val positiveText = target.getString(R.string.leave_label)
        builder.setPositiveButton(positiveText, ResetStateAction(target))
        val negativeText = target.getString(R.string.stay)
        builder.setNegativeButton(negativeText, NoOpAction)
        builder.build().show(target.childFragmentManager, "Confirmation")
    }

    private fun clickDatePickerDialogOk(dialog: DatePickerDialog) {
        // The vibration is attempted before cancelling; dialog is nullable, so a picker whose
        // dialog is absent only vibrates.
        dialog.tryVibrate()
        dialog.dialog?.cancel()
    }

    private fun clickExitWebView(webViewFragment: ProductDetailWebViewFragment) {
        // The navigator is popped only when onBackPressed returns false; a true result means the
        // fragment consumed the back action and the screen stays.
        if (!webViewFragment.onBackPressed()) {
            webViewFragment.navigator.back(null)
        }
    }

    private fun clickFATCADialog(dialog: CountryPickerDialog) {
        dialog.dismiss();
    }

    private fun clickSearchViewBack(searchView: SearchView) {
        searchView.hide()
    }

    private fun clickOTPVerificationBackIconButton(otpFragment: OtpFragment) {
        FragmentUtils.close(otpFragment)
    }

    private fun clickDoctorName(target: PatientDetailFragment) {
        // requireParentFragment throws IllegalStateException when there is no parent, and the cast
        // requires a SeeDoctorFragment parent. The terms screen is pushed on the parent's
        // navigator, not on the patient detail fragment's own.
        val listener = target.requireParentFragment() as SeeDoctorFragment
        listener.navigator.push(
            TermsWebViewFragment(),
            null
        )
    }

    private fun clickCheckCommonSymptoms(target: MedicalConditionFragment) {
        val viewModel = target.viewModel
        viewModel.getCommonSymptoms()
    }

    private fun clickPolicyCard(target: AbstractCardViewHolder) {
        target.listener.onCardClick()
    }

    private fun resetClaimUi(target: OverseaVisitDetailFragment) {
        target.navigator.back(null)
    }

    private fun clickClearFilterSearchSuggestion(target: SearchFaqFragment) {
        target.navigator.back(null)
    }

    private fun clickSaveChangeButton(target: ChangePasswordFragment) {
        target.navigator.back(null)
    }

    private fun clickedMaidTravelCloseBottomSheet(target: MaidTravelFilterFragment) {
        target.dismiss()
    }

    private fun clickChangePaymentFrequency(target: ManageLifePolicyFragment) {
        // The event is logged with the policy type before navigating, so it is recorded even if
        // the next screen fails to open.
        Analytics.logEvent(
            "Change payment frequency on tap",
            "Type of product",
            target.policy.policyType
        )
        // bundleOf throws IllegalArgumentException at runtime for value types a Bundle cannot
        // hold. isTermLife is an exact, case-sensitive comparison: planCat "TLP" gives true, while
        // "tlp" or "TLP " gives false.
        target.navigator.activity(
            UpdatePolicyFragment::class.java, bundleOf(
                "lifePolicy" to target.viewModel.policyLoader.data.value,
                "name" to target.policy.name,
                "policy" to target.policy,
                "isTermLife" to (target.policy.planCat == "TLP")
            )
        )
    }

    private fun clickRoadSideFaqQuestion(target: FaqFragment) {
        val viewModel = target.viewModel
        // The plan category is mapped through the URL provider, and the result is emitted as an
        // OpenUrl state for the fragment to act on.
        val faqUrl = viewModel.urlProvider.getTopicId(target.planCat)
        viewModel.setState(FaqState.OpenUrl(faqUrl))
    }

    private fun clickConfirmChangePaymentFrequency(target: UpdatePolicyFragment) {
        // The payload pairs the policy's current payment frequency with the newly chosen one from
        // the same state, plus an empty third field and the policy number. The review screen
        // therefore receives both the old and the new value.
        target.navigator.activity(
            ReviewPolicyFragment::class.java, bundleOf(
                "name" to target.policyName,
                "payload" to UpdateFrequencyPayload(
                    target.viewModel.state.value.lifePolicy.paymentFrequency,
                    target.viewModel.state.value.newPaymentFrequency,
                    "",
                    target.viewModel.state.value.lifePolicy.policyNumber
                ),
                "policy" to target.policy
            )
        )
    }

    private fun clickSeePolicyStatus(target: PolicyStatusFragment) {
        // Closes through the navigator instead of going back one step as most handlers here do.
        target.navigator.close()
    }

    /**
     * The codes run without gaps from 0 to 28, and each has a branch in onClick. Any other value
     * falls to the else branch and is treated as a DatePickerDialog, so a new code needs its own
     * branch there.
     */
    companion object {
        const val ON_CLICK_CONFIRMATION_DIALOG_POSITIVE = 0
        const val ON_CLICK_ROAD_SIDE_ASSIST_FAQ = 1
        const val ON_CLICK_DROPDOWN_ITEM = 2
        const val ON_CLICK_EDIT_HEADER = 3
        const val ON_CLICK_SEE_POLICY_STATUS = 4
        const val ON_CLICK_WIDGET = 5
        const val ON_CLICK_CHANGE_PAYMENT_FREQUENCY = 6
        const val ON_CLICK_CONFIRM_CHANGE_PAYMENT_FREQ = 7
        const val ON_CLICK_MAID_TRAVEL_CLOSE_BOTTOMSHEET = 8
        const val ON_CLICK_TOPIC_ITEMS = 9
        const val ON_CLICK_MARK_ALL_AS_READ_MENU = 10
        const val ON_CLICK_OVERSEA_TOPIC_ITEMS = 11
        const val ON_CLICK_REDO_CHECK_STATUS = 12
        const val ON_CLICK_FATCA_DIALOG = 13
        const val ON_CLICK_REFRESH_BUTTON = 14
        const val ON_CLICK_OVERSEA_ACCIDENT_REFRESH_CLAIM = 15
        const val ON_CLICK_FAQ_BACK = 16
        const val ON_CLICK_OTP_IM_BACK = 17
        const val ON_CLICK_EXIT_WEB_VIEW = 18
        const val ON_CLICK_POLICY_CARD = 19
        const val ON_JOIN_CALL = 20
        const val ON_CLICK_SAVE_CHANGE = 21
        const val ON_CHECK_COMMON_SYMPTOMS = 22
        const val ON_CLICK_SHOW_TOS = 23
        const val ON_CLICK_SHOW_REGISTERED_DOCTOR_LIST = 24
        const val ON_CLICK_REFER_FRIEND_DONE = 25
        const val ON_CLICK_SHOW_CONFIRMATION = 26
        const val ON_CLICK_UPDATE_DISMISS = 27
        const val ON_CLICK_SEARCH_VIEW_BACK = 28
    }
}
