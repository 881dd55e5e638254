/*
 * Shows the documents of one policy and lets the user download any of them. Launch arguments are
 * copied into the view model in onCreate. onViewCreated then binds the list state, starts the
 * fetch and observes both the list and the download result. Tapping a document stores it as the
 * pending selection. Below API 33 a storage permission is checked first, and EasyPermissions later
 * calls onPermissionsGranted or onPermissionsDenied, which rely on that stored selection. Errors
 * arriving as DocumentEvent.Error appear as a one-button dialog.
 */
package policy.download

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListPanelBinding
import app.documents.DocumentAdapter
import app.ecard.activation2.LiveDataObserver
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import base.BaseFragment2
import base.BaseViewModel
import co.obsatix.domain.models.customer.document.Document
import com.belrelin.codigo.R
import com.belrelin.codigo.models.DocListRequest
import com.microsoft.clarity.Clarity
import javax.inject.Inject
import app.ui.progress.ProgressHelper
import pub.devrel.easypermissions.EasyPermissions
import di.appComponent
import app.compose.util.showForFragment

class DownloadPolicyDocumentFragment : BaseFragment2<Any>() ,EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DownloadPolicyDocumentViewModel by viewModels { viewModelFactory }

    lateinit var binding: ListPanelBinding
    lateinit var policyDocumentListAdapter: DocumentAdapter

    @Inject
    lateinit var progressHelper: ProgressHelper
    /**
     * Keeps the tapped document so it can still be downloaded when a permission grant arrives
     * later.
     */
    private var selectedDocument: Document? = null

    override fun getBaseViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Toast.makeText(requireContext(), "Storage permission is required to download file", Toast.LENGTH_SHORT).show()
    }

    override fun inject() {
        appComponent(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DOC_LIST_REQUEST must be supplied, because the view model reads its lateinit
        // docListRequest when fetching or downloading.
        arguments?.getParcelable<DocListRequest>("DOC_LIST_REQUEST")?.let { viewModel.docListRequest = it }
        arguments?.getString("POLICY_TYPE")?.let { viewModel.policyType = it }
        arguments?.getString("POLICY_NAME")?.let { viewModel.policyName = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListPanelBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(requireActivity(), viewLifecycleOwner, R.color.color_white)

        binding.panelViewModel = viewModel.docListState
        binding.lifecycleOwner = viewLifecycleOwner

        // When name and type are equal, only the name is shown; otherwise both are formatted into
        // the product-name string.
        binding.title.text = when {
            viewModel.policyName == viewModel.policyType -> viewModel.policyName
            else -> getString(R.string.str_product_name_vh, viewModel.policyType, viewModel.policyName)
        }

        policyDocumentListAdapter = DocumentAdapter {
            firebaseAnalytics().log(null,"policy_download_doc")
            selectedDocument = it

            // Storage permission is only requested below API 33
            if (Build.VERSION.SDK_INT >= 33) {
                viewModel.downloadDocument(it)
            } else {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                    selectedDocument?.let { doc ->
                        viewModel.downloadDocument(doc)
                    }
                } else {
                    // Request code 103 comes back to onPermissionsGranted or onPermissionsDenied,
                    // though neither callback checks it.
                    EasyPermissions.requestPermissions(this, "Allow storage permission to download file", 103, *permissions)
                }
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = policyDocumentListAdapter

        binding.imageView.setOnClickListener { requireActivity().onBackPressed() }

        // Ties the progress indicator to the list state's loading flag for this fragment.
        progressHelper.bind(this, viewModel.docListState.loading)

        viewModel.getDocList()

        viewModel.apply {
            docListState.data.observe(viewLifecycleOwner, LiveDataObserver(this@DownloadPolicyDocumentFragment, 1))
            // Kind 0 makes DispatchObserver read the value as the download outcome and show a
            // matching toast.
            downloadResult.observe(viewLifecycleOwner, DispatchObserver(this@DownloadPolicyDocumentFragment, 0))
        }

        showForFragment(R.color.color_white, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Does nothing when no document is stored, for example after the fragment was recreated
        // and the field reset to null.
        this.selectedDocument?.let {
            viewModel.downloadDocument(it)
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.setCurrentScreenName("Download Documents")
    }

    override fun onEvent(event: Any) {
        when (event) {
            is DocumentEvent.Error -> {
                // The OK button uses UnitCallback, so pressing it runs no further action.
                MessageDialog.Builder()
                    .setTitle(event.error.title)
                    .setMessage(event.error.message)
                    .setPositive(this.getString(R.string.str_cta_button_ok), UnitCallback)
                    .build()
                    .show(childFragmentManager, "ErrorDialog")
            }
        }
    }

    override fun getAnalyticsName() = "download_doc"

    override fun getScreenName() = "DownloadPolicyDocumentFragment"
}
