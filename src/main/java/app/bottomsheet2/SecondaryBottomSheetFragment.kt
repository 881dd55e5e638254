/*
 * Shows a bottom sheet built from ImageTextBinding whose show behaviour comes from
 * DialogShowListener, given this fragment and 1. The dialog and its listener are made in
 * onCreateDialog, the layout is inflated in onCreateView, and the clicks are wired once the view
 * exists. Taps on the image or the right-hand text both dismiss it.
 */
package app.bottomsheet2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImageTextBinding
import app.fatca.view.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SecondaryBottomSheetFragment: BottomSheetDialogFragment() {
    private lateinit var binding: ImageTextBinding

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext(),theme).apply { this.setOnShowListener( DialogShowListener(this@SecondaryBottomSheetFragment, 1)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the dialog fragment adds the root to its own window.
        binding = ImageTextBinding.inflate( inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the icon and the value close the sheet.
        binding.imageView.setOnClickListener { dismiss() }
        binding.rightText.setOnClickListener { dismiss() }
    }


}
