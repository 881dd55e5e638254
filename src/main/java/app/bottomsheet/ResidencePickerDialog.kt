/*
 * Shows a bottom sheet with a confirm button and a cancel button, opened fully expanded at full
 * screen height. The fragment builds its own BottomSheetDialog so it can resize the sheet when it
 * is shown. It inflates the two-button layout in onCreateView and wires the buttons in
 * onViewCreated, so binding is set before any listener uses it.
 */
package app.bottomsheet

import app.databinding.DualButtonBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Unit

class ResidencePickerDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DualButtonBinding
    /**
     * Called by the confirm button, which does not dismiss the sheet itself; while this is null,
     * confirm does nothing.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Open the sheet fully expanded at full height
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The sheet container is looked up by the Material library's id; if it is not
                // found, the sheet keeps its default height and state.
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DualButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener { onConfirm?.invoke() }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
