/*
 * A bottom-sheet fragment for picking a FATCA reason. The user can type reason text and attach a
 * file, and the pair is handed to onReasonWithFile. The haveNoTin argument is read in onCreate. It
 * decides which view model list is observed and is passed along with each selection. onViewCreated
 * restores any reason state held by the view model's fatcaRepository, including a file.
 * FileSelectHandler writes into selectedFile and binding, both of which are set before the picker
 * can return.
 */
package fatca.reason

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.util.getFragmentAppComponent
import app.databinding.ListItemBinding
import app.fatca.view.DialogShowListener
import app.security.ui.BaseFragment
import app.ui.PhotoPicker
import base.BaseViewModel
import co.obsatix.domain.models.fatca.FatcaReason
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import javax.inject.Inject

/**
 * The event type is NonInstantiable, a sealed class with no subclasses, so handleEvent never has a
 * value to act on.
 */
class FatcaReasonBottomSheet : BaseFragment<NonInstantiable>() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    var adapter: FatcaReasonAdapter? = null

    internal val viewModel: FatcaReasonViewModel by viewModels { viewModelFactory }

    lateinit var binding: ListItemBinding

    /**
     * Invoked only by the secondary button, and only when a reason is selected. If no file is
     * attached, it receives an empty-path File.
     */
    var onReasonWithFile: ((FatcaReason, File) -> Unit)? = null

    var attachmentPicker: PhotoPicker? = null

    /**
     * Stays false when the fragment has no arguments.
     */
    var haveNoTin = false

    /**
     * Shared with the adapter's text callback, which writes typed text into this same object.
     */
    var selectedReason: FatcaReason? = null

    var selectedFile: File? = null

    override
    fun provideViewModel(): BaseViewModel<*> = viewModel

    override fun injectDependencies() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            haveNoTin = requireArguments().getBoolean(INTENT_NO_TIN)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(DialogShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachmentPicker = PhotoPicker(this)

        adapter = FatcaReasonAdapter(
            onSelected = {
                selectedReason = it
                viewModel.selectReason(it, haveNoTin)
            },
            onTextBoxChanged = {
                selectedReason?.run {
                    // Only the selected reason takes the text. Edits from a text row with a
                    // different title are dropped, and the selected object is changed in place.
                    if (title == it.title) reason = it.reason
                }
            })
        binding.list.setAdapter(adapter)
        binding.list.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )

        // The list shown follows haveNoTin: reasons for having no TIN, or reasons for a different
        // residence.
        if (haveNoTin)
            viewModel.noTinReasons.observe(
                viewLifecycleOwner,
                Observer { list -> adapter?.setReasons(list) })
        else
            viewModel.differentResidentialReasons.observe(
                viewLifecycleOwner,
                Observer { list -> adapter?.setReasons(list) })

        // Restoring a saved file swaps the left container for the right one, just as
        // FileSelectHandler does after a pick.
        viewModel.fatcaRepository.getReasonState()?.let {
            if (it.file != null) {
                selectedFile = it.file
                binding.rightContainer.setVisibility(View.VISIBLE)
                binding.leftContainer.setVisibility(View.GONE)
            }

            selectedReason = it.reason
            // Re-selecting keeps the view model's selection in line with the restored reason.
            viewModel.selectReason(selectedReason!!, haveNoTin)
        }

        // Closes the sheet without calling onReasonWithFile, so nothing is delivered.
        binding.primaryButton.setOnClickListener { dismiss() }

        binding.secondaryButton.setOnClickListener {
            selectedReason?.also { fatcaReason -> onReasonWithFile?.invoke(fatcaReason, selectedFile ?: File("")) }
            dismiss()
        }


        // FileSelectHandler receives the picked file, and empty lambdas fill the chooser's other
        // two callbacks.
        binding.leftContainer.setOnClickListener { attachmentPicker?.showChooser(FileSelectHandler(this), {}, {}) }

        binding.iconImage.setOnClickListener {
            // Tapping the icon does the same as tapping the left container, which opens the
            // chooser.
            binding.leftContainer.performClick()
        }

    }

    override fun handleEvent(event: NonInstantiable) {
    }

    companion object {

        private const val INTENT_NO_TIN = "haveNoTin"
    }

}
