/*
 * Shows a full-screen Compose page for guests with a title, the contact numbers fetched from the
 * content repository, and a button that pops the back stack. Each number is a tappable line that
 * opens the dialler. The numbers load inside composition through produceState, so the page first
 * draws with no numbers and redraws once they arrive.
 */
package app.claims

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.compose.util.getFragmentAppComponent
import app.contactus.ContactUsViewModel
import com.belrelin.codigo.R
import kotlinx.coroutines.flow.toList

/**
 * Claim page for a guest (Help, "make a claim", without logging in): the server's contact numbers,
 * each dialled on a tap, and a way back.
 */
class GuestClaimFragment : Fragment() {

    /**
     * Not assigned in this class. The lazy viewModels delegate reads it when the produceState load
     * first touches contactUsViewModel, which happens after onAttach's inject.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val contactUsViewModel: ContactUsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition, and with it the produceState coroutine, is disposed when the
            // fragment's view lifecycle is destroyed rather than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts as an empty list and is set at most once, because toList waits for the
                // flow to complete. On a failure or an empty flow the list stays empty. The
                // emergency number comes first, blanks are dropped and equal numbers merged.
                val numbers by produceState(emptyList<String>()) {
                    runCatching { contactUsViewModel.contentRepository.observeContactUs().toList().first() }.onSuccess {
                        value = listOf(it.emergencyAssistance.phone, it.customerService.phone).filter { n -> n.isNotBlank() }.distinct()
                    }
                }
                MaterialTheme {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(stringResource(R.string.guest_claim_title), style = MaterialTheme.typography.h5)
                        numbers.forEach { number ->
                            Text(number, modifier = Modifier.clickable {
                                // ACTION_DIAL only prefills the number in the dialler, and the
                                // call is not placed.
                                startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$number")))
                            })
                        }
                        // Going back pops the back stack of the parent fragment manager, the
                        // manager that holds this fragment.
                        Button(
                            onClick = { parentFragmentManager.popBackStack() },
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(stringResource(R.string.btn_go_back))
                        }
                    }
                }
            }
        }
}
