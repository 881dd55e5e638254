/*
 * Hosts the guide as a Compose view and sets the status bar color once the view exists.
 */
package app.guide

import com.belrelin.codigo.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import app.ui.StatusBarColorController
import base.BaseFragment

class GuideFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        val view = ComposeView(context)
        // Disposes the composition when the view tree's lifecycle is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Passes this fragment so the screen's actions can reach its navigator.
        view.setContent { GuideScreen(this) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: FragmentActivity = requireActivity()
        // The returned controller is not stored; it gets the activity, this fragment and color n0.
        StatusBarColorController(activity, this, R.color.n0)
    }
}
