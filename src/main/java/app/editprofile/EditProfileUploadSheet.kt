/*
 * Shows a bottom sheet where the user attaches supporting documents for a profile edit and then
 * submits them. The EditProfilePayload from the arguments goes to
 * EditProfileVerificationViewModel, and the view model's payloadLiveData is rendered through an
 * EditProfileController in a recycler. Controller events either open the file chooser to add a
 * document or open a preview whose delete callback removes one. Uploads run through the view
 * model, and its one-shot updateState events drive dialogs, dismissal and the host's onSuccess and
 * onDismiss callbacks. Injection in onAttach must come before the first viewModel access, because
 * the viewModels delegate needs viewModelFactory.
 */
package app.editprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.R
import app.compose.util.getFragmentAppComponent
import app.databinding.RecyclerButtonsBinding
import app.files.FileUtils
import app.lifecycle.EventObserver
import app.ui.progress.ProgressHelper
import app.ui.AnalyticsTracker
import app.ui.NoOpAction
import app.ui.NoOpCompletionAction
import app.ui.PhotoPicker
import app.ui.click.DispatchingClickListener
import app.ui.click.MessageDialog
import app.ui.timer.ActionClickDispatcher
import co.obsatix.domain.models.FwdMessage
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.customer.profile.update.EditProfilePayload
import co.obsatix.domain.models.customer.profile.update.NameVerification.Option
import co.obsatix.domain.models.customer.profile.update.NameVerification.Type
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.belrelin.codigo.feature.more.profile.edit.epoxy.controller.EditProfileController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.profile.state.UpdateProfileState
import java.io.File

class EditProfileUploadSheet : BottomSheetDialogFragment() {

    var addressProofFile: File? = null
    var payslipFile: File? = null
    /**
     * The ChangeNameUpload chooser writes the NRIC slots, choosing front or back from action.type.
     */
    var nricFrontFile: File? = null
    var nricBackFile: File? = null
    var deedPoolFile: File? = null
    var bankStatementFile: File? = null
    var ssmFile: File? = null
    var otherFile: File? = null

    private lateinit var binding: RecyclerButtonsBinding
    lateinit var analytics: AnalyticsTracker
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var progressHelper: ProgressHelper
    private lateinit var fileChooser: PhotoPicker
    /**
     * The delegate builds the view model on first access using viewModelFactory, so reading it
     * before inject in onAttach would fail on the uninitialized lateinit.
     */
    val viewModel: EditProfileVerificationViewModel by viewModels { viewModelFactory }
    /**
     * The payload is read lazily, first in onViewCreated. A missing "viewState" argument, or one
     * of another type, throws IllegalArgumentException with the message "viewState is required".
     */
    private val payload: EditProfilePayload by lazy {
        requireNotNull(arguments?.getSerializable("viewState") as? EditProfilePayload) { "viewState is required" }
    }
    /**
     * Set by the host. onSuccess runs after a Success state has dismissed the sheet, and onDismiss
     * runs after an Idle state has dismissed it.
     */
    var onSuccess: () -> Unit = {}
    var onDismiss: () -> Unit = {}
    /**
     * Defaults to false when there is no arguments bundle or no such key.
     */
    val isFatca by lazy { arguments?.getBoolean("isFatca") ?: false }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentAppComponent().inject(this)
        fileChooser = PhotoPicker(this)
        // Clears any verification payload left in the repository, so this sheet does not start
        // from an earlier one.
        viewModel.customerRepository.updateVerificationPayload(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerButtonsBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreen(requireActivity(), "edit_profile_upload_or_select", javaClass.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loading streams are bound, so progress shows during a file upload and during the
        // final submit.
        progressHelper.bind(this, viewModel.uploadLoading)
        progressHelper.bind(this, viewModel.submitLoading)

        // The controller's callback branches on the ProfileUpdateEvent subtype. Upload events open
        // the file chooser, and FileClicked events open a preview whose delete action removes that
        // file.
        val controller = EditProfileController(
            requireContext(),
            viewModel,
            { action ->
                if (action is ProfileUpdateEvent.ChangeNameUpload) {
                    fileChooser.showChooser(
                        onFileSelected =
                        { profileFile ->
                            when (action.option) {
                                Option.DEED_POOL -> deedPoolFile = profileFile
                                Option.NRIC -> {
                                    when (action.type) {
                                        Type.NRIC_FRONT -> nricFrontFile = profileFile
                                        Type.NRIC_BACK -> nricBackFile = profileFile
                                        else -> {
                                            // ignored
                                        }
                                    }
                                }

                                else -> {
                                    // ignored
                                }
                            }
                            val type = FileUtils.fileTypeFromFile(profileFile)
                            val addedFile = EditProfileVerificationViewModel.createAddedFile(
                                profileFile,
                                profileFile.name,
                                type
                            )
                            val payloadState = viewModel.payloadLiveData.value!!
                            // An NRIC upload is checked together with the other side already attached
                            val data = if (action.option == Option.NRIC && action.type == Type.NRIC_FRONT) {
                                // Picking a new front while a back is already attached gives
                                // [front, back]. If no back is attached, listOfNotNull drops the
                                // null and leaves [front].
                                listOfNotNull(
                                    addedFile,
                                    payloadState.nameVerification.nricBackData
                                )
                            } else if (action.option == Option.NRIC) {
                                listOfNotNull(
                                    addedFile,
                                    payloadState.nameVerification.nricFrontData
                                )
                            } else {
                                listOf(addedFile)
                            }

                            val totalSize = FileUtils.totalSizeInMegabytes(data.map { it.file })
                            if (totalSize > 10.0) {
                                // An oversized set is reported by posting Loading, which the
                                // updateState observer below shows as a generic error dialog.
                                viewModel.postState(UpdateProfileState.Loading)
                            } else {
                                // The upload runs with a NameVerificationUpdateAction that carries
                                // the new file, option, type, view model and payload snapshot for
                                // use once the upload finishes.
                                viewModel.uploadFileToServer(
                                    profileFile,
                                    NameVerificationUpdateAction(
                                        addedFile,
                                        action.option,
                                        action.type,
                                        viewModel,
                                        payloadState
                                    )
                                )
                            }
                        },
                        onCancelled = NoOpAction,
                        onPermissionDeny = NoOpCompletionAction
                    )
                } else if (action is ProfileUpdateEvent.ChangeNameFileClicked) {
                    // Deleting from the preview passes the file to NameFileSelected together with
                    // the original event.
                    showFilePreview(NameFileSelected(action, this), action.file)
                } else if (action is ProfileUpdateEvent.ChangeNricUpload) {
                    // The NRIC, nationality and address branches follow the same pattern: a
                    // dedicated callback class for the chosen file, and another for deletion from
                    // the preview.
                    fileChooser.showChooser(
                        onFileSelected = NricFileSelected(action, this),
                        onCancelled = NoOpAction,
                        onPermissionDeny = NoOpCompletionAction
                    )
                } else if (action is ProfileUpdateEvent.ChangeNricFileClicked) {
                    showFilePreview(NricFileRemoved(action, this), action.file)
                } else if (action is ProfileUpdateEvent.ChangeNationalityUpload) {
                    fileChooser.showChooser(
                        onFileSelected = NationalityFileSelected(action, this),
                        onCancelled = NoOpAction,
                        onPermissionDeny = NoOpCompletionAction
                    )
                } else if (action is ProfileUpdateEvent.ChangeNationalityFileClicked) {
                    showFilePreview(
                        NationalityFileRemoved(action, this),
                        action.file
                    )
                } else if (action is ProfileUpdateEvent.ChangeMailingAddressUpload) {
                    fileChooser.showChooser(
                        onFileSelected = AddressFileSelected(this),
                        onCancelled = NoOpAction,
                        onPermissionDeny = NoOpCompletionAction
                    )
                } else if (action is ProfileUpdateEvent.ChangeMailingAddressFileClicked) {
                    showFilePreview(
                        AddressFileRemoved(this, action),
                        action.file
                    )
                }
            },
        )

        binding.recyclerView.setController(controller)

        // The payload is handed to the view model before the observer is attached, so the first
        // emission reflects this sheet's arguments.
        viewModel.setPayload(payload = payload)

        // Each payload emission re-renders the controller. When the address has changed, Save is
        // enabled only while policyList is non-empty; otherwise Save stays enabled.
        viewModel.payloadLiveData.observe(viewLifecycleOwner) {
            controller.setData(it)

            if (payload.hasAddressChanged) {
                binding.saveButton.isEnabled = it.addressVerification.policyList.isNotEmpty()
            } else {
                binding.saveButton.isEnabled = true
            }
        }

        // Updates arrive wrapped for EventObserver. Idle closes the sheet quietly, and Success
        // shows the server message before closing.
        viewModel.updateState.observe(viewLifecycleOwner, EventObserver<UpdateProfileState> { state ->
            when (state) {
                is UpdateProfileState.Idle -> {
                    dismiss()
                    onDismiss()
                }
                is UpdateProfileState.Loading -> {
                    // Loading is shown as a generic error dialog, the same one the oversize path
                    // at the upload check triggers.
                    MessageDialog.showMessage(
                        requireActivity(),
                        FwdMessage(
                            "Error",
                            getString(R.string.error_something_wrong)
                        )
                    )
                }
                is UpdateProfileState.Success -> {
                    MessageDialog.showMessage(requireActivity(), state.message)
                    // Dismissal comes before onSuccess, so the host's callback runs with the sheet
                    // already closing.
                    dismiss()
                    onSuccess()
                }
                is UpdateProfileState.Error -> {
                    // Errors use a cancelable dialog whose OK button does nothing beyond closing
                    // it, and the sheet stays open.
                    val builder = MessageDialog.Builder()
                    builder.setTitle(state.title)
                    builder.setMessage(state.message)
                    builder.cancelable = true
                    builder.setPositive(getString(R.string.ok)) {}
                    builder.build().show(requireActivity().supportFragmentManager, "")
                }
                is UpdateProfileState.Empty -> {
                    val message = FwdMessage(
                        "Attention Please!",
                        getString(R.string.upload_required_files)
                    )
                    MessageDialog.showMessage(requireActivity(), message)
                    // Together with the dialog, a 500 ms shake on Save points the user back to the
                    // missing uploads.
                    YoYo.with(Techniques.Shake).duration(500).playOn(binding.saveButton)
                }
            }
        })

        // Cancel and Save are wired to dispatchers that receive this fragment and the numeric ids
        // shown.
        binding.cancelButton.setOnClickListener(ActionClickDispatcher(this, 14))
        binding.saveButton.setOnClickListener(
            DispatchingClickListener(this, 12))
    }

    /**
     * The action receives the previewed file when a delete is reported.
     */
    fun showFilePreview(
        action: (file: File) -> Unit,
        addedFile: AddedFile
    ) {
        // The preview shows the attached file with its delete option enabled.
        val filePreviewDialog = FilePreviewDialog.create(
            filePath = addedFile.file,
            showDeleteOption = true
        )
        // The callback forwards the path the dialog reports to the caller's removal action.
        filePreviewDialog.callback = object : FilePreviewDialog.FilePreviewCallback {
            override fun onDeleteFile(filePath: File) {
                action(filePath)
            }
        }
        // Shown through childFragmentManager, so the preview belongs to this sheet rather than to
        // the host activity.
        filePreviewDialog.show(childFragmentManager, "FilePreview")
    }
}
