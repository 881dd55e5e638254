package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.AppTheme
import co.obsatix.domain.models.customer.policy.LifePolicyStructure
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PolicyReasonSheet : BottomSheetDialogFragment() {
    /**
     * Missing arguments fall back to an empty reason list and an empty selection.
     */
    private val structure by lazy {
        arguments?.getSerializable("structure") as? LifePolicyStructure
    }
    private val selectedReason by lazy {
        arguments?.getString("selected-reason")
    }

    /**
     * Must be set before the sheet shows, since selecting or finishing calls it.
     */
    lateinit var listener: ResultListener2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed once the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                AppTheme.ThemeWrapper {
                    showReasonDialog(
                        reasons = structure?.cancelPolicy ?: emptyList(),
                        selectedReason = selectedReason ?: "",
                        onSelect = { reason -> listener.onFailed(reason) },
                        onDone = { listener.onCompleted() }
                    )
                }
            }
        }
    }

    companion object
}
