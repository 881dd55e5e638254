/*
 * Shows a Declaration taken from the fragment arguments in a bottom-sheet dialog, drawn by a
 * Compose view as DeclarationConfirmDialog. Its dismiss and confirm clicks go straight to
 * listener's onCancel and onConfirm. If the arguments hold no Declaration, the sheet opens with
 * nothing drawn.
 */
package app.declaration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.AppTheme
import co.obsatix.domain.models.claim.structure.Declaration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeclarationBottomSheet: BottomSheetDialogFragment() {
    /**
     * Must be assigned before the user taps either button, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: DialogActions


    /**
     * Read once on first use. It is null when there are no arguments or the stored value is not a
     * Declaration.
     */
    private val declaration: Declaration? by lazy {
        arguments?.getSerializable("extra-declaration") as? Declaration
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window or is released from a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                AppTheme.ThemeWrapper {
                    declaration?.let {
                        DeclarationConfirmDialog(
                            declaration = it,
                            onClickDismiss = {
                                listener.onCancel()
                            },
                            onClickConfirmAndPay = {
                                listener.onConfirm()
                            }
                        )
                    }

                }
            }
        }
    }


    companion object {

    }
}
