/*
 * Fades in and plays two Lottie animation views each time the fragment resumes, and hides and
 * pauses them on pause, so every return to the page replays both from the start. Both views are
 * reached through the binding created in onCreateView, which must run before either lifecycle
 * callback.
 */
package app.ui.preferences

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import app.databinding.LottieAnimBinding
import app.ui.base.BaseFragment

class AnimatedSlideFragment :
	BaseFragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = LottieAnimBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onPause() {
		super.onPause()
		// Zeroing alpha keeps the paused frames invisible until onResume fades them back in.
		binding.animationView.alpha = 0f
		binding.secondAnimationView.alpha = 0f
		binding.animationView.pauseAnimation()
		binding.secondAnimationView.pauseAnimation()
	}

	override fun onResume() {
		super.onResume()
		binding.animationView.alpha = 0f
		binding.secondAnimationView.alpha = 0f
		// Progress 0 restarts each animation from its first frame instead of where onPause stopped
		// it.
		binding.animationView.progress = 0f
		binding.secondAnimationView.progress = 0f
		ObjectAnimator.ofFloat(binding.animationView, View.ALPHA, 0f, 1f).apply {
			duration = 300L
			interpolator = AccelerateDecelerateInterpolator()
			start()
		}
		ObjectAnimator.ofFloat(binding.secondAnimationView, View.ALPHA, 0f, 1f).apply {
			duration = 300L
			interpolator = AccelerateDecelerateInterpolator()
			start()
		}
		binding.animationView.playAnimation()
		binding.secondAnimationView.playAnimation()
	}

	lateinit var binding: LottieAnimBinding
}
