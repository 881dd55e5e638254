/*
 * Bottom sheet that lists a policy structure's cancel reasons in Compose, with the chosen reason
 * marked, and reports taps to a listener. newInstance packs the structure and the selected reason
 * into the arguments bundle. The lazy fields read them back the first time the content is
 * composed. addResultListener has to be called before any tap, because listener is lateinit. A
 * reason tap is passed to onFailed, and the dismiss action is passed to onCompleted.
 */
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
    private val structure by lazy {
        // A missing value, or one of another type, becomes null, and the sheet then shows an empty
        // list.
        arguments?.getSerializable("structure") as? LifePolicyStructure
    }
    private val selectedReason by lazy {
        arguments?.getString("selected-reason")
    }

    lateinit var listener: ResultListener2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view is detached from the window, or when it is
            // released from a pooling container.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                AppTheme.ThemeWrapper {
                    showReasonDialog(
                        list = structure?.cancelPolicy ?: emptyList(),
                        selectedReason = selectedReason ?: "",
                        onClickReason = { reason -> listener.onFailed(reason) },
                        onClickDismissed = { listener.onCompleted() }
                    )
                }
            }
        }
    }

    /** The reason picks and the Done tap go to [resultListener]. */
    fun addResultListener(resultListener: ResultListener2) {
        listener = resultListener
    }

    companion object {
        /** The sheet listing [structure]'s cancel reasons, with [selectedReason] marked. */
        @JvmStatic
        fun newInstance(structure: LifePolicyStructure?, selectedReason: String?): PolicyReasonSheet =
            PolicyReasonSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("structure", structure)
                    putString("selected-reason", selectedReason)
                }
            }
    }
}
