/*
 * Shows one promotion offer. The argument id goes to the view model, whose view state loads the
 * offer, and an observer fills the title, tag, image, description and action button from each
 * result. Events from the view model arrive through onEvent, where a referral url opens a web
 * view. viewModel.init must run before vs is read, so onViewCreated wires the binding and observer
 * after it.
 */
package news.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.compose.util.getFragmentAppComponent
import app.databinding.FragmentOfferDetailBinding
import app.description.DescriptionHelper
import app.ui.progress.ProgressHelper
import app.session.SessionStorage
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher4
import app.ui.timer.ViewClickDispatcher
import app.ui.viewBinding
import app.webview.ProductDetailWebViewFragment
import co.obsatix.domain.models.promotion.OfferDetail
import com.bumptech.glide.Glide
import javax.inject.Inject

class OfferDetailFragment : BaseFragment2<OfferDetailEvent>(R.layout.fragment_offer_detail) {
    override fun provideViewModel(): BaseViewModel<OfferDetailEvent> {
        return viewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    @Inject
    lateinit var eventTracker: SessionStorage

    lateinit var descriptionHelper: DescriptionHelper

    val viewModel: OfferDetailViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentOfferDetailBinding::bind)
    /**
     * Read lazily on first use in onViewCreated; a missing id argument throws
     * IllegalArgumentException.
     */
    private val id: String by lazy {
        arguments?.getString("id") ?: throw IllegalArgumentException("id is required")
    }
    /**
     * Bundle.getInt returns 0 for an absent key, so -1 results only when arguments itself is null.
     */
    val index: Int by lazy { arguments?.getInt("index") ?: -1 }
    /**
     * Set only in the cta-text branch of the data observer; other branches keep the previous
     * value.
     */
    var ctaLink = ""

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the lines below that read viewModel.vs, a lateinit property assigned by
        // this call.
        viewModel.init(id)
        binding.offerViewModel = viewModel
        binding.viewModel = viewModel.vs
        binding.lifecycleOwner = viewLifecycleOwner
        descriptionHelper = DescriptionHelper(binding.wvDesc, binding.tvDesc)
        binding.icon.setOnClickListener(ClickDispatcher4(this, 20))
        progressHelper.bind(this, viewModel.vs.loading)
        viewModel.vs.data.observe(viewLifecycleOwner) { offerDetail: OfferDetail ->
            if (offerDetail.title.length > 0) {
                firebaseAnalytics().log(Bundle().apply {
                    putString("screen_name", index.toString() + "_" + offerDetail.title)
                    putString("screen_class", index.toString() + "_" + offerDetail.title)
                }, "screen_view")
            }
            if (offerDetail.ctaText.isNullOrEmpty()) {
                binding.btnAction.text = resources.getString(R.string.call_us)
            } else {
                binding.btnAction.text = offerDetail.ctaText
                ctaLink = offerDetail.ctaLink ?: ""
            }
            binding.btnAction.setOnClickListener(ViewClickDispatcher(3, this, offerDetail))

            // Visibility depends only on ctaType, so a button with cta text still hides when
            // ctaType is null or empty.
            binding.btnAction.isVisible = !offerDetail.ctaType.isNullOrEmpty()
            binding.ivOffer.isVisible = !offerDetail.bigImageUrl.isNullOrEmpty()
            offerDetail.bigImageUrl?.let { bigImageUrl ->
                Glide.with(this)
                    .load(bigImageUrl)
                    .into(binding.ivOffer)
            }
            binding.body.text = offerDetail.title
            binding.subtitle.text = offerDetail.tag
            descriptionHelper.show(offerDetail.desc)
        }
        // Starts the load through InitCoroutine once the observer and progress binding are in
        // place.
        viewModel.vs.fetch()
        StatusBarColorController(requireActivity(), this, R.color.colorPrimary)
    }

    override fun onEvent(event: OfferDetailEvent) {
        // The url opens in a ProductDetailWebViewFragment pushed through the navigator.
        if (event is OfferDetailEvent.GetReferralUrl) {
            navigator().navigate(
                ProductDetailWebViewFragment.newInstance(event.url), null
            )
        }
    }

    override fun screenClass(): String {
        return "OfferDetailFragment"
    }

    override fun screenName(): String {
        return "promo_detail"
    }

}
