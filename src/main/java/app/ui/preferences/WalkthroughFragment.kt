/*
 * Hosts a five-page onboarding pager whose title and subtitle switchers change text with each
 * selected page and slide in the direction of travel. A next button advances one page at a time up
 * to index 4, and its visibility is animated as page 4 is entered or left. The last page's finish
 * callback forwards to this fragment's onFinish, so whoever sets onFinish here learns when
 * onboarding ends.
 */
package app.ui.preferences

import com.belrelin.codigo.R
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.viewpager.widget.ViewPager
import app.compose.util.showForFragment
import app.databinding.OnboardingBinding
import app.ui.extensions.ViewVisibility
import app.ui.base.BaseFragment
import app.ui.transformer.WalkthroughPageTransformer
import pager.FragmentListPagerAdapter

class WalkthroughFragment :
	BaseFragment(),
	WalkthroughView {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = OnboardingBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)

		showForFragment(R.color.onboarding_status_bar, this)

		// Insertion order fixes the positions used below: 0 ManagePolicyFragment, 1
		// LottieIntroFragment, 2 WalkthroughServicesFragment, 3 AnimatedSlideFragment, 4
		// WalkthroughLastPageFragment; the hard-coded 2 and 4 and the text table depend on it.
		mAdapter = FragmentListPagerAdapter(childFragmentManager).apply {
			add(ManagePolicyFragment())
			add(LottieIntroFragment())
			add(WalkthroughServicesFragment())
			add(AnimatedSlideFragment())
			add(WalkthroughLastPageFragment().apply { onFinish = { this@WalkthroughFragment.onFinish() } })
		}

		// The switchers start with the same texts as the position 0 branch of the listener.
		binding.subtitleSwitcher.setText(getString(R.string.manage_policy_subtitle))
		binding.titleSwitcher.setText(getString(R.string.manage_policy_title))
		binding.vpWalkThrough.apply {
			setPageTransformer(false, WalkthroughPageTransformer())
			adapter = mAdapter
			binding.dotsIndicator.setViewPager(this)
		}
		// advance to the next page
		binding.btnNext.setOnClickListener {
			val position = binding.vpWalkThrough.currentItem
			// 4 is the last index of the five pages added above, so a click there does nothing.
			val endPosition = 4
			if (position < endPosition)
				binding.vpWalkThrough.setCurrentItem(position + 1, true)
		}
		binding.vpWalkThrough.addOnPageChangeListener(
			object : ViewPager.OnPageChangeListener {
				override fun onPageScrollStateChanged(state: Int) {
					// nop
				}

				override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
					// Position 2 is the only page whose scrolling does not force the background
					// visible; nothing in this listener hides it.
					if (position != 2) {
						binding.ivBackground.visibility = View.VISIBLE
					}
				}

				override fun onPageSelected(position: Int) {
					// On page 4 the button is animated with flag true; elsewhere the call with
					// false is made only while its alpha is below 1, so pages where it never faded
					// skip it.
					if (position == 4) {
						ViewVisibility.animateVisibility(binding.btnNext, 300, true)
					} else {
						if (binding.btnNext.alpha < 1f) {
							ViewVisibility.animateVisibility(binding.btnNext, 300, false)
						}
					}

					// direction
					if (position > currentPage) {
						binding.subtitleSwitcher.setInAnimation(requireContext(), R.anim.pager_in_left)
						binding.subtitleSwitcher.setOutAnimation(requireContext(), R.anim.pager_out_left)
						binding.titleSwitcher.setInAnimation(requireContext(), R.anim.pager_in_left)
						binding.titleSwitcher.setOutAnimation(requireContext(), R.anim.pager_out_left)
					} else if (position < currentPage) {
						binding.subtitleSwitcher.setInAnimation(requireContext(), R.anim.pager_in_right)
						binding.subtitleSwitcher.setOutAnimation(requireContext(), R.anim.pager_out_right)
						binding.titleSwitcher.setInAnimation(requireContext(), R.anim.pager_in_right)
						binding.titleSwitcher.setOutAnimation(requireContext(), R.anim.pager_out_right)
					}

					currentPage = position

					// text
					val (subtitle, title) = when (position) {
						0 -> getString(R.string.manage_policy_subtitle) to getString(R.string.manage_policy_title)
						1 -> getString(R.string.onboarding2_subtitle) to getString(R.string.onboarding2_title)
						2 -> getString(R.string.onboarding3_subtitle) to getString(R.string.onboarding3_title)
						3 -> getString(R.string.onboarding4_subtitle) to getString(R.string.onboarding4_title)
						4 -> getString(R.string.onboarding5_subtitle) to getString(R.string.onboarding5_title)
						else -> "" to ""
					}
					binding.subtitleSwitcher.setText(subtitle)
					binding.titleSwitcher.setText(title)
				}
			}
		)
	}

	lateinit var binding: OnboardingBinding
	lateinit var mAdapter: FragmentListPagerAdapter
	/**
	 * Starts at -1 so the first selected page, 0 or higher, counts as forward movement.
	 */
	var currentPage = DEFAULT_PAGE - 1
	var onFinish: () -> Unit = {}

	companion object {

		const val DEFAULT_PAGE = 0
	}

	// background image rotation
	override fun animateRotationIn() {
		ObjectAnimator.ofFloat(binding.ivBackground, "rotation", 0f, 90f).apply {
			interpolator = OvershootInterpolator()
			duration = 500L
			start()
		}
	}

	override fun animateRotationReset() {
		// Only the end value is given, so the animator starts from the current rotation and undoes
		// animateRotationIn's 90 degrees even mid-animation.
		ObjectAnimator.ofFloat(binding.ivBackground, "rotation", 0f).apply {
			interpolator = OvershootInterpolator()
			duration = 500L
			start()
		}
	}
}

// The binding names the pager, the next button and the background image pager, nextButton and
// logoImage; the walkthrough reads them as these.
private val OnboardingBinding.vpWalkThrough get() = pager
private val OnboardingBinding.btnNext get() = nextButton
private val OnboardingBinding.ivBackground get() = logoImage
