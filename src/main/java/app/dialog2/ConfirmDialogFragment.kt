/*
 * Confirmation dialog whose button runs the onClickOk callback given to the constructor, which
 * defaults to doing nothing, and then dismisses itself. onCreateDialog inflates the layout and
 * hands it to DialogBuilder; because the dialog is cancelable, a back press or an outside tap
 * closes it without calling onClickOk.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.compose.util.getFragmentAppComponent
import app.databinding.ItemSingleButtonBinding
import app.dialog.DialogBuilder
import app.session.SessionStorage
import javax.inject.Inject

class ConfirmDialogFragment(val onClickOk: () -> Unit = {}) : DialogFragment(){

    @Inject
    lateinit var _presenter: SessionStorage
    override fun onAttach(context: Context) {
        getFragmentAppComponent().inject(this)
        super.onAttach(context)
    }
    private lateinit var binding: ItemSingleButtonBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ItemSingleButtonBinding.inflate(layoutInflater)
        binding.actionButtonRemove.setOnClickListener {
            // Runs before dismiss, while the dialog is still showing.
            onClickOk()
            dismiss()
        }
        val builder = DialogBuilder(requireContext())
        // cancelable dialog showing the inflated layout
        builder.params.cancelable = true
        builder.params.view = binding.root
        return builder.create()
    }

}
