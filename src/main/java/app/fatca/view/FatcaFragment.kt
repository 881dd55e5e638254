/*
 * Shows a bottom-sheet dialog fragment built on DialogFooterBinding, whose layout switches from a
 * start frame to an end frame once a file is chosen. It creates a BottomSheetDialog that expands
 * to full height when shown and inflates the binding. It then restores any file the view model's
 * repository already holds before wiring the click listeners.
 */
package app.fatca.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.claim.form.ClickDispatcher as FormClickDispatcher
import app.databinding.DialogFooterBinding
import app.security.ui.BaseFragment
import app.ui.PhotoPicker
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.ClickDispatcher
import app.ui.click.SwitchClickListener
import app.compose.util.getFragmentAppComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import javax.inject.Inject

class FatcaFragment : BaseFragment<FatcaEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: DialogFooterBinding
    /**
     * Created lazily on first access through viewModelFactory, so the factory must be injected
     * before viewModel is first read.
     */
    internal val viewModel: FatcaViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until onViewCreated builds it.
     */
    var photoPicker: PhotoPicker? = null
    var onFileSelected: ((File) -> Unit)? = null
    var selectedFile: File? = null

    companion object {
        const val defaultId = 0
    }

    override fun createViewModel(): BaseViewModel<FatcaEvent> = viewModel

    override fun onEvent(event: FatcaEvent) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        theme
    ).apply {
        // defaultId 0 selects the FatcaFragment branch of DialogShowListener, which stretches and
        // expands the sheet when it is shown.
        setOnShowListener(DialogShowListener(this@FatcaFragment, defaultId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root itself. binding must
        // be set here before onViewCreated or FileSelectedHandler reads it.
        binding = DialogFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photoPicker = PhotoPicker(this)
        // When the repository already holds a submit state, its file becomes selectedFile and the
        // end frame replaces the start frame. This is the same switch FileSelectedHandler makes
        // for a newly chosen file.
        viewModel.fatcaRepository.getDocSubmitState()?.let {
            selectedFile = it.file
            binding.endFrame.isVisible = true
            binding.startFrame.isVisible = false
        }
        with(binding) {
            // Each listener receives this fragment and an integer code. startFrame and iconView
            // get identical dispatchers, so tapping either does the same thing, and
            // negativeButton's dispatcher also receives the binding.
            positiveButton.setOnClickListener(ClickDispatcher(this@FatcaFragment, 13))
            negativeButton.setOnClickListener(FormClickDispatcher(4, this@FatcaFragment, this))
            startFrame.setOnClickListener(ClickDispatcher3(this@FatcaFragment, 17))
            iconView.setOnClickListener(ClickDispatcher3(this@FatcaFragment, 17))
            titleView.setOnClickListener(SwitchClickListener(this@FatcaFragment, 17))
        }
    }

    override fun inject() = getFragmentAppComponent().inject(this)
}
