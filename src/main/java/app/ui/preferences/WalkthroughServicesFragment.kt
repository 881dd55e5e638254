/*
 * Shows the services walkthrough page and restarts its image animation on every resume. onResume
 * launches PlayAnimationCoroutine in lifecycleScope, which reads this fragment's public binding
 * and servicesAnimationListener. onPause reports the stop, cancels the job and hides the three
 * images, so the next run starts from alpha 0.
 */
package app.ui.preferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.FragmentWalkthorughServicesBinding as FragmentWalkthroughServicesBinding
import app.ui.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class WalkthroughServicesFragment : BaseFragment() {
    lateinit var binding: FragmentWalkthroughServicesBinding
    lateinit var servicesAnimationListener: ServicesAnimationListener
    private var animationJob: Job? = null

    /**
     * The listener is set only when the parent fragment implements ServicesAnimationListener.
     * Otherwise the lateinit field stays unset, and the animation's start call or the first
     * onPause throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.let {
            if (it is ServicesAnimationListener) {
                servicesAnimationListener = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_walkthorugh_services,
            container, false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        servicesAnimationListener.onAnimationStopped()
        animationJob?.cancel()

        binding.firstImage.alpha = 0f
        binding.secondImage.alpha = 0f
        binding.thirdImage.alpha = 0f
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one animation job running when onResume repeats without a
        // pause.
        animationJob?.cancel()
        animationJob = lifecycleScope.launch {
            PlayAnimationCoroutine(this@WalkthroughServicesFragment).invoke()
        }
    }
}
