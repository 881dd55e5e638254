/*
 * Shows a single button whose click calls the onFinish callback assigned by its creator; until one
 * is assigned the click does nothing. Injection through the fragment app component runs in
 * onAttach before super.onAttach, so injected fields are set before every later lifecycle step.
 */
package app.ui.preferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compose.util.getFragmentAppComponent
import app.databinding.ScrollingButtonBindingBase
import app.session.SessionNavigator
import javax.inject.Inject

class WalkthroughLastPageFragment :
	Fragment() {

	override fun onAttach(context: Context) {
		getFragmentAppComponent(this)
			.inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = ScrollingButtonBindingBase.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		binding.button.setOnClickListener {
			onFinish()
		}
	}

	/**
	 * WalkthroughFragment replaces this no-op when it builds the pager.
	 */
	var onFinish: () -> Unit = {}

	lateinit var binding: ScrollingButtonBindingBase

	@Inject
	lateinit var navigator: SessionNavigator

	companion object {

		const val DEFAULT_PAGE = 0
	}
}
