/*
 * Collects the shared view model's state into uiState, so every emission recomposes the
 * LazyColumn; each card's delete starts ActivatePolicyCoroutine on the view model, and the
 * fragment keeps no state of its own.
 */
package passenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.theme.AppTheme
import kotlinx.coroutines.launch
import manage.traveller.ActivatePolicyCoroutine
import manage.traveller.ManageSavedTravellersViewModel
import manage.traveller.TravellerDetailCard

/**
 * The details of each saved traveller (number, full name, NRIC/FIN), one card each. It is opened
 * from the saved-traveller screen and shares that screen's activity-scoped view model, so a delete
 * goes through the same confirmation.
 */
internal class PassengerDetailsFragment : Fragment() {

    /**
     * Resolved on first use, inside composition, so the fragment must be attached by then; scoping
     * to requireActivity() gives every fragment of this activity the same instance.
     */
    private val viewModel: ManageSavedTravellersViewModel by lazy {
        ViewModelProvider(requireActivity())[ManageSavedTravellersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition once the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.ThemeWrapper {
                    val uiState by viewModel.state.collectAsState()
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The key is the id, or the NRIC when the id is empty, and LazyColumn
                        // requires keys to be unique. travellerNo is the 1-based indexOf position,
                        // so the third traveller shows 3. The delete runs in viewModelScope, so
                        // leaving this view does not cancel it.
                        items(uiState.travellers, key = { it.id.ifEmpty { it.nric } }) { traveller ->
                            TravellerDetailCard(
                                traveller = traveller.copy(travellerNo = uiState.travellers.indexOf(traveller) + 1),
                                onDeleteTraveller = {
                                    viewModel.viewModelScope.launch { ActivatePolicyCoroutine(viewModel, traveller) }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
