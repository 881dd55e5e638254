/*
 * Shows a bottom sheet from BottomSheetInfoFatcaBinding that opens expanded at full height.
 * FullHeightOnShowListener is attached to the dialog when it is created and sizes the sheet each
 * time it is shown. In the inflated view, tapping the title closes the sheet.
 */
package app.bottomsheet2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetInfoFatcaBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActionBottomSheetFragment: BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetInfoFatcaBinding

    /** Runs after the sheet is dismissed by its action (ActionClickDispatcher 16), when set. */
    var flags: (() -> Unit)? = null
    /**
     * The listener is set on the dialog rather than the view, because the sheet container only has
     * its final parent once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireContext(),theme)
        .apply {
            this.setOnShowListener(FullHeightOnShowListener(this@ActionBottomSheetFragment))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container, since the dialog fragment places the returned root itself.
        binding = BottomSheetInfoFatcaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener {
        }

        binding.title.setOnClickListener { dismiss() }

    }


}
