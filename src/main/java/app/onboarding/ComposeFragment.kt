/*
 * Hosts the activation screen in a fragment by returning a themed ComposeView from onCreateView.
 * Tapping next navigates to GuideFragment through Navigator on the child fragment manager, and
 * once the view exists the status bar is set to white.
 */
package app.onboarding

import com.belrelin.codigo.R

import app.theme.ThemeWrapper as AppTheme
import app.ui.StatusBarColorController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import b9.BaseFragment
import app.guide.GuideFragment
import navigation.Navigator

class ComposeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view detaches from its window, or when it is
            // released from a pooling container if it sits in one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                AppTheme {
                    ActivationScreen.Content {
                        Navigator.navigateTo(childFragmentManager, GuideFragment::class.java, null, 6)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), this, R.color.white)
    }
}
