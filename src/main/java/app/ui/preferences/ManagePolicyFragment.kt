/*
 * Inflates a MotionLayout page and, once its view exists, runs a coroutine loop that moves the
 * layout from state 2 to 3, then to 1, then back to 2.
 */
package app.ui.preferences

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.MotionLayoutBinding
import app.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManagePolicyFragment :
	BaseFragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = MotionLayoutBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// cycles the motion layout through its three states forever
		viewLifecycleOwner.lifecycleScope.launch {
			while (true) {
				val transitionLayout = binding.motionLayout
				// Each pass opens with a 1 s hold; each transition is awaited with a 10 000 ms
				// limit, and the first two are followed by a 300 ms pause.
				delay(1_000L)
				val transition1 = R.id.transition_1
				val transition2 = R.id.transition_2
				val transition3 = R.id.transition_3
				transitionLayout.setTransition(transition2, transition3)
				transitionLayout.transitionToState(transition3)
				transitionLayout.awaitTransitionComplete(transition3, 10_000L)
				delay(300L)
				transitionLayout.transitionToState(transition1)
				transitionLayout.awaitTransitionComplete(transition1, 10_000L)
				delay(300L)
				transitionLayout.transitionToState(transition2)
				transitionLayout.awaitTransitionComplete(transition2, 10_000L)
			}
		}
	}

	lateinit var binding: MotionLayoutBinding
}
