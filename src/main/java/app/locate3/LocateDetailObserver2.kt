/*
 * Pushes observed values into one of several screens, with the id fixed at construction choosing
 * which fragment type the host is cast to and how the value is read. Id 0 restyles two tab labels
 * and swaps the map and list containers, 1 and 2 hand reason lists to adapters, 3 fills a
 * notification detail, 4 sets an OTP hint, and any other id drives a button's loading state. Each
 * branch casts without checking, so the id must match the fragment passed in, or a
 * ClassCastException is thrown.
 */
package app.locate3

import android.graphics.PorterDuff
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.obsatix.domain.models.notification.NotificationDetail
import com.bumptech.glide.Glide
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel
import app.ui.extensions.hide
import app.ui.extensions.show
import app.di.usecase.FatcaBottomSheetFragment
import fatca.reason.FatcaReasonBottomSheet
import co.obsatix.domain.models.fatca.FatcaReason
import notification.detail.NotificationDetailFragment
import app.onboarding.otp.OtpFragment
import progress.ButtonProgressStyle
import app.garvavo.rate.RateConsultationFragment
import com.belrelin.codigo.R

class LocateDetailObserver2(
    private val id: Int,
    private val fragment: Fragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val locateFragment = fragment as LocateDetailFragment
                // A null tab falls to the empty else branch and leaves the labels and containers
                // as they were.
                val tab = value as LocateDetailViewModel.Tab?
                when (tab) {
                    // On the map tab, labelTwo gets the selected text and background colors and
                    // labelOne gets white text and the unselected background; SRC_ATOP tints only
                    // the pixels the drawable already draws, so its shape is kept.
                    LocateDetailViewModel.Tab.TAB_MAP -> {
                        locateFragment.binding.labelTwo.setTextColor(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.tab_selected_text)
                        )
                        locateFragment.binding.labelTwo.background.setColorFilter(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.tab_selected_background),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        locateFragment.binding.labelOne.setTextColor(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.white)
                        )
                        locateFragment.binding.labelOne.background.setColorFilter(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.tab_unselected_background),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        // Only one container is visible at a time, and GONE also takes the list
                        // out of the layout.
                        locateFragment.binding.mapContainer.visibility = View.VISIBLE
                        locateFragment.binding.listContainer.visibility = View.GONE
                    }
                    // The list tab mirrors the map branch with the two labels and the two
                    // containers swapped.
                    LocateDetailViewModel.Tab.TAB_LIST -> {
                        locateFragment.binding.labelOne.setTextColor(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.tab_selected_text)
                        )
                        locateFragment.binding.labelOne.background.setColorFilter(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.tab_selected_background),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        locateFragment.binding.labelTwo.setTextColor(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.white)
                        )
                        locateFragment.binding.labelTwo.background.setColorFilter(
                            ContextCompat.getColor(locateFragment.requireContext(), R.color.tab_unselected_background),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        locateFragment.binding.mapContainer.visibility = View.GONE
                        locateFragment.binding.listContainer.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
            1 -> {
                // Because adapter is read with ?., a null adapter skips the call and its argument,
                // so the list is dropped without throwing.
                val sheet = fragment as FatcaReasonBottomSheet
                // A null list throws NullPointerException at setReasons.
                val list = value as List<FatcaReason>?
                sheet.adapter?.setReasons(list!!)
            }
            2 -> {
                val sheet = fragment as FatcaBottomSheetFragment
                // reasonAdapter has no null guard, so here a null list always reaches !! and
                // throws.
                val list = value as List<FatcaReason>?
                sheet.reasonAdapter.setReasons(list!!)
            }
            3 -> {
                val notificationFragment = fragment as NotificationDetailFragment
                // A null detail throws here; description is parsed as HTML, so its markup becomes
                // styled text.
                val detail = (value as NotificationDetail?)!!
                notificationFragment.binding.titleText.text = detail.title
                notificationFragment.binding.subtitleText.text = Html.fromHtml(detail.description)
                // Only a non-null imageURL starts a Glide load into logoImage; a null URL calls
                // hide on the view instead and makes no request.
                if (detail.imageURL != null) {
                    val ivNotification = notificationFragment.binding.logoImage
                    ivNotification.show()
                    Glide.with(notificationFragment.requireContext())
                        .load(detail.imageURL)
                        .into(notificationFragment.binding.logoImage)
                } else {
                    val ivNotification = notificationFragment.binding.logoImage
                    ivNotification.hide()
                }
            }
            4 -> {
                val otpFragment = fragment as OtpFragment
                // The text is the format argument of otp_sent_description, and the formatted
                // result is parsed as HTML; a null text is formatted as the word null.
                val text = value as String?
                otpFragment.binding.hint.text =
                    Html.fromHtml(otpFragment.getString(R.string.otp_sent_description, text))
            }
            else -> {
                // Any id outside 0 to 4, negative ones included, lands here and needs a
                // RateConsultationFragment and a Boolean value.
                val rateFragment = fragment as RateConsultationFragment
                val isLoading = value as Boolean
                // The button is disabled while loading, so it cannot be pressed again until the
                // value turns false.
                rateFragment.binding.btnOkay.isEnabled = !isLoading
                // Loading passes btnOkay with ButtonProgressStyle to one helper, and idle passes
                // it to another helper with the action_ok string.
                if (isLoading) {
                    val btnOkay = rateFragment.binding.btnOkay
                    androidx.lifecycle.r_2.e(btnOkay, ButtonProgressStyle)
                } else {
                    val btnOkay = rateFragment.binding.btnOkay
                    androidx.lifecycle.r_2.c(btnOkay, btnOkay.context.getString(R.string.action_ok))
                }
            }
        }
    }
}
