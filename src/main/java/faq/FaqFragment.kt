/*
 * Shows an FAQ and help bottom sheet driven by two required arguments, planCat and policyType,
 * which newInstance stores and onCreate checks. onViewCreated wires rows and expansion listeners
 * to helper objects given this fragment, and turns HTML strings into tappable links with no
 * underline. View model events arrive in handleEvent, which shows an error dialog or navigates to
 * a workshop locator or a sub-topic screen. behavior is null until DialogShowListener sets it when
 * the dialog appears.
 */
package faq

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.claim.ui.ClickDispatcher2
import app.compose.util.getFragmentAppComponent
import app.databinding.ExpandableScrollBinding
import app.injection.provider.SubTopicFragment
import app.locate.LocateFragment
import app.navigation.Navigator
import pub.devrel.easypermissions.EasyPermissions
import app.security.ui.BaseFragment
import app.ui.AnalyticsTracker
import app.ui.click.ClickDispatcher4
import app.ui.click.DispatchingClickListener
import app.ui.click.SwitchClickListener
import app.ui.timer.ActionClickDispatcher
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class FaqFragment : BaseFragment<FaqEvent>() {
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Built lazily through the injected factory, so inject must run before viewModel is first
     * read.
     */
    val viewModel by viewModels<FaqViewModel> { viewModelFactory }

    /**
     * Null until DialogShowListener stores the behavior of the design_bottom_sheet view when the
     * dialog shows.
     */
    var behavior: BottomSheetBehavior<View>? = null
    lateinit var binding: ExpandableScrollBinding
    /**
     * Plan category from the arguments; it picks the analytics screen name and, for MC, hides
     * rows.
     */
    var planCat: String = ""
    /**
     * Passed on as the title of the workshop locator screens.
     */
    private var policyType: String = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host implements Navigator, it replaces any navigator set before this line.
        if (context is Navigator) navigator = context
    }

    override fun getViewModel(): BaseViewModel<FaqEvent> = viewModel

    override fun inject() {
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planCat = this.arguments?.getString("planCat", "") ?: ""
        policyType = this.arguments?.getString("policyType", "") ?: ""
        // Missing arguments become empty strings and fail here, so the fragment must be built with
        // newInstance.
        if (planCat.isBlank() || policyType.isBlank()) {
            throw IllegalArgumentException("planCat or policyType shouldn't be blank")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the dialog shows so the listener can give this fragment its behavior;
        // if dialog is null the listener is never set.
        dialog?.setOnShowListener(DialogShowListener(this, 0));
        binding = ExpandableScrollBinding.inflate(inflater, container)
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only three categories name a screen: planCat MC logs claim_motorcycle, and any value
        // other than PV_V2, MC or CV logs nothing.
        when(planCat){
            "PV_V2" -> analytics.setScreen(requireActivity(), "claim_car", FaqFragment::class.java.name)
            "MC" -> analytics.setScreen(requireActivity(), "claim_motorcycle", FaqFragment::class.java.name)
            "CV" -> analytics.setScreen(requireActivity(), "claim_commercial_car", FaqFragment::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstRow.setOnClickListener(SwitchClickListener(this, 1))
        binding.secondIcon.setOnClickListener(ClickDispatcher4(this, 3))
        binding.thirdRow.setOnClickListener(ClickDispatcher2(this, 3))
        // For planCat MC the third row and header.rootView are hidden; any other value shows them.
        binding.thirdRow.visibility = if (planCat == "MC") View.GONE else View.VISIBLE
        binding.header.rootView.visibility = if (planCat == "MC") View.GONE else View.VISIBLE

        binding.secondRow.setOnClickListener(ActionClickDispatcher(this, 3))
        binding.fourthRow.setOnClickListener(DispatchingClickListener(this, 3))
        binding.firstExpandable.setOnExpansionUpdateListener(FirstExpansionListener(this))
        binding.secondExpandable.setOnExpansionUpdateListener(SecondExpansionListener(this))

        // Html.fromHtml turns the string's markup into spans, including URLSpans for its anchor
        // tags.
        val spannedText = Html.fromHtml(getString(R.string.contact_us_text))
        binding.tvDescAccident.text = spannedText
        val linkColor = ContextCompat.getColor(requireContext(), R.color.link_blue)
        binding.tvDescAccident.setLinkTextColor(linkColor)
        // This Pattern overload only adds tel: links for phone numbers and keeps the URLSpans from
        // the HTML.
        Linkify.addLinks(binding.tvDescAccident, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        binding.tvDescAccident.movementMethod = LinkMovementMethod.getInstance()
        // Runs after all links exist, so the phone links lose their underline too.
        binding.tvDescAccident.stripLinkUnderlines()

        val spannedTextOne = Html.fromHtml(getString(R.string.text_support_text))
        binding.tvDescWindscreen.text = spannedTextOne
        val linkColorTwo = ContextCompat.getColor(requireContext(), R.color.link_blue)
        binding.tvDescWindscreen.setLinkTextColor(linkColorTwo)
        // HTML links are saved first because Linkify.addLinks with a mask removes existing
        // URLSpans before adding its own.
        val htmlLinks = spannedTextOne.getSpans(0, spannedTextOne.length, URLSpan::class.java)
        Linkify.addLinks(binding.tvDescWindscreen, Linkify.ALL)
        // Linkify does not change the characters, so offsets taken from spannedTextOne still fit
        // the linkified text and each saved span returns to its HTML range.
        val linkifiedText = SpannableString(binding.tvDescWindscreen.text)
        for (link in htmlLinks) {
            linkifiedText.setSpan(link, spannedTextOne.getSpanStart(link), spannedTextOne.getSpanEnd(link), spannedTextOne.getSpanFlags(link))
        }
        binding.tvDescWindscreen.text = linkifiedText
        binding.tvDescWindscreen.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDescWindscreen.stripLinkUnderlines()
    }

    /**
     * Blank ids in the two navigation events are ignored.
     */
    override fun handleEvent(event: FaqEvent) {
        when (event) {
            is FaqEvent.Error -> {
                // Shows the error's title and message in a dialog tagged ErrorDialog, with a
                // button labeled from R.string.refresh.
                BaseFragment.showErrorDialog(this, event.error.title, event.error.message, getString(R.string.refresh) to { }).show(childFragmentManager, "ErrorDialog")
            }
            is FaqEvent.WorkshopCategoryId -> {
                val workshopCategoryId = event.id
                if (workshopCategoryId.isBlank().not()) {
                    // True only when fine location is granted and the GPS provider is on; a
                    // missing permission or disabled GPS gives false.
                    val locationPermission = if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE)
                        locationManager as LocationManager
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            true
                        } else
                            false
                    } else
                        false
                    // With location ready the detail screen opens for the category; otherwise
                    // LocateFragment opens with visitForLocationPermissionRequest set. Both get
                    // policyType as the title.
                    navigator.navigate(
                            if (locationPermission)
                                LocateDetailFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("extra-locate-type", "locate-workshop")
                                        putString("extra-title", policyType)
                                        putString("extra-workshop-category", workshopCategoryId)
                                    }
                                }
                            else
                                LocateFragment().apply {
                                    arguments = Bundle().apply {
                                        putBoolean("visitForLocationPermissionRequest", true)
                                        putString("locateTitle", policyType)
                                        putString("locateType", "locate-workshop")
                                        putString("workshopCategoryId", workshopCategoryId)
                                    }
                                },
                            null
                    )
                }

            }
            is FaqEvent.FaqFetched -> {
                val topicId = event.subTopicId
                if (topicId.isBlank().not()) {
                    // The sub-topic id is passed in a bundle under the key TOPIC_ID.
                    val bundle = Bundle().apply {
                        putString("TOPIC_ID", topicId)
                    }
                    navigator.navigateTo(SubTopicFragment::class.java, bundle, 2)
                }
            }

        }
    }


    companion object Factory {

        /**
         * Stores both values under the keys onCreate reads.
         */
        fun newInstance(planCat: String, policyType: String): FaqFragment {
            val fragment = FaqFragment()
            val bundle = Bundle()
            bundle.putString("planCat", planCat)
            bundle.putString("policyType", policyType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Replaces every URLSpan with a NoUnderlineUrlSpan of the same url and range, with flags
         * 0; only links present at call time change.
         */
        fun TextView.stripLinkUnderlines() {
            val spannable = SpannableString(text)
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                spannable.setSpan(NoUnderlineUrlSpan(span.url), start, end, 0)
            }
            text = spannable
        }
    }

    /**
     * Keeps URLSpan's link color and tap handling, only turning the underline off after super sets
     * it.
     */
    private class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

}
