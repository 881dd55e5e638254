/*
 * Hosts a ComposeFragment in the R.id.container slot of its layout and swaps in a fresh instance
 * each time the session storage's audioState flow emits while the view is at least started.
 * Dependencies are injected in onAttach, so preferenceStorage is set before onViewCreated reads
 * it.
 */
package app.bravoza

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.compose.util.getFragmentAppComponent
import app.onboarding.ComposeFragment
import app.session.SessionStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import com.belrelin.codigo.R

class DefaultBravoZaFragment : Fragment(R.layout.fragment_fwd_card) {
    
    @Inject lateinit var preferenceStorage: SessionStorage

    override fun onAttach(context: Context) {
        getFragmentAppComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted pauses collection while the fragment is below STARTED. collectLatest
        // cancels an unfinished block when a new value arrives. The emitted value is not read;
        // only the emission triggers the swap.
        lifecycleScope.launchWhenStarted {
            preferenceStorage.audioState.collectLatest {
                try {
                    val fragment = ComposeFragment()
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(R.id.container, fragment, null)
                    transaction.commit()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
