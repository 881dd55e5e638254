/*
 * Swaps a child fragment between a policy dashboard and a guest home, depending on whether the
 * flow from getAudioState currently emits a profile. onAttach injects the storage before calling
 * super and logs a page view. onResume tags the screen name in Clarity. While the view is at least
 * STARTED, the latest emission decides which child the container should hold, and a transaction is
 * committed only when the current child is of a different class.
 */
package app.home

import app.R
import app.analytics.Analytics
import app.compose.util.getFragmentAppComponent
import app.session.SessionStorage
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.home.offers.GuestV2Fragment
import app.mypolicy.viewmodel.MyPolicyFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : Fragment(R.layout.fragment_home) {
    @Inject
    lateinit var preferenceStorage: SessionStorage
    var selectedIndex: Int = -1
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so preferenceStorage is set before onViewCreated
        // reads it.
        getFragmentAppComponent().inject(this)
        super.onAttach(context)

        // analytics
        Analytics.trackEvent("View page", "Page name", "My Acme")
    }

    override fun onResume() {
        super.onResume()

        // analytics
        Clarity.setCurrentScreenName("My Acme")
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels when
        // it falls below, so no child transaction is committed while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A signed-in profile shows the policy dashboard; no profile shows the guest home.
                preferenceStorage.getAudioState().collectLatest { profile ->
                    val current = childFragmentManager.findFragmentById(R.id.fragment_container)
                    val wanted = if (profile != null) MyPolicyFragment::class.java else GuestV2Fragment::class.java
                    // The check compares classes, not instances. If collection restarts or a
                    // second non-null profile arrives, the existing MyPolicyFragment is kept along
                    // with its state, and no commit happens.
                    if (current?.javaClass != wanted) {
                        childFragmentManager.commit {
                            replace(R.id.fragment_container, if (profile != null) MyPolicyFragment() else GuestV2Fragment())
                        }
                    }
                }
            }
        }
    }

    companion object
}
