/*
 * Restarts a single Lottie animation from its first frame on every resume and pauses it on pause,
 * so the page plays it afresh each time it returns to the foreground.
 */
package app.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LottieBindingBase
import app.ui.base.BaseFragment

class LottieIntroFragment :
	BaseFragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = LottieBindingBase.inflate(inflater, container, false)
		return binding.root
	}

	override fun onPause() {
		super.onPause()
		binding.animationView.pauseAnimation()
	}

	override fun onResume() {
		super.onResume()
		binding.animationView.progress = 0f
		binding.animationView.playAnimation()
	}

	lateinit var binding: LottieBindingBase
}
