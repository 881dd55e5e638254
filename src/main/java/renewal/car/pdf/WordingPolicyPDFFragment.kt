/*
 * Shows a policy wording PDF fetched over HTTP and, after a storage permission request, lets the
 * user download it through the view model. newInstance puts the URL and file name into the
 * arguments, and onCreate reads them back. onViewCreated binds the view, then opens the URL's
 * stream on the IO dispatcher and passes it to pdfView. Load failures show a single error dialog,
 * and isLoading drives the progress indicator. The next button leads to a permission request, and
 * a grant calls startDownload, whose loading result becomes a toast.
 */
package renewal.car.pdf

import com.belrelin.codigo.R
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.databinding.PdfBindingBase
import app.compose.util.getFragmentAppComponent
import app.logging.AppLogger
import android.Manifest
import app.permission.PermissionChecker
import app.progress.ProgressHelper
import app.ui.AnalyticsTracker
import app.ui.StatusBarColorController
import app.ui.click.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class WordingPolicyPDFFragment : BaseFragment(R.layout.fragment_pdf),
    PermissionChecker.PermissionCallbacks {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: PdfBindingBase? = null
    /**
     * Set only from arguments in onCreate, which throws if it is still unset, so every later
     * method can read it.
     */
    internal lateinit var pdfURL: String

    @Inject
    lateinit var progressHelper: ProgressHelper
    /**
     * Kept so that showPolicyError can dismiss the previous dialog before showing another, which
     * stops repeated failures from stacking dialogs.
     */
    private var errorDialog: MessageDialog? = null

    internal val viewModel by viewModels<WordingPolicyViewModel> { viewModelFactory }

    internal var pdfName = ""

    /**
     * Shown by progressHelper; set true when the stream fetch starts and false after it finishes
     * or fails.
     */
    private val isLoading = MutableLiveData(false)

    companion object {
        private const val PDF_URL = "wording_pdf_url"
        private const val PDF_NAME = "wording_pdf_name"
        // PermissionChecker.handleResult matches results against this request code.
        private const val REQ_WRITE_EXTERNAL_STORAGE = 2

        // Values go into arguments rather than fields so that the framework restores them when it
        // recreates the fragment.
        fun newInstance(pdfURL: String, fileName: String): WordingPolicyPDFFragment {
            val policyPDFFragment = WordingPolicyPDFFragment()
            policyPDFFragment.arguments = bundleOf(
                PDF_URL to pdfURL,
                PDF_NAME to fileName
            )
            return policyPDFFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens before onCreate, so viewModelFactory is set before the lazy viewModel
        // first reads it.
        getFragmentAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            pdfURL = args.getString(PDF_URL) as String
            pdfName = args.getString(PDF_NAME) as String
        }

        // Reached unset when arguments is null, so a fragment built without newInstance fails
        // here.
        if (!::pdfURL.isInitialized) {
            throw IllegalArgumentException("need to pass pdf url")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionChecker turns the raw result into a call to onPermissionGranted or
        // onPermissionDenied on this fragment.
        PermissionChecker.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionDenied(requestCode: Int, perms: MutableList<String>) {
        Toast.makeText(
            requireContext(),
            "Storage permission is required to download file",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    override fun onPermissionGranted(requestCode: Int, list: ArrayList<String>?) {
        // The outcome comes back asynchronously through viewModel.loading, which the observer in
        // onViewCreated turns into a toast.
        viewModel.startDownload(pdfURL, pdfName)
    }

    override fun onResume() {
        super.onResume()
        analytics.setScreen(
            requireActivity(),
            "car_renewal_policy_wording",
            WordingPolicyPDFFragment::class.java.name
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PdfBindingBase.bind(view)
        StatusBarColorController(requireActivity(), this, R.color.status_bar_grey)

        bindToPDFView()

        // Carries true when startDownload got an id other than 0 or -1, and false otherwise.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                analytics.logEvent(null, "policy_download_doc_complete")
                Toast.makeText(requireContext(), "Start Downloading...", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "File is not available for download",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding!!.last.setOnClickListener {
            analytics.logEvent(null, "policy_previous_click_button")
            requireActivity().finish()
        }

        binding!!.next.setOnClickListener {
            analytics.logEvent(null, "policy_next_click_button")
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQ_WRITE_EXTERNAL_STORAGE
            )
        }

        // Binds after the listeners are set, so the progress state tracks the load that
        // bindToPDFView has already started.
        progressHelper.bind(this, isLoading)
    }

    private fun bindToPDFView() {
        // Runs on Main so that binding and isLoading.value are touched on the main thread, while
        // getStream suspends on IO for the network work.
        CoroutineScope(Dispatchers.Main).launch {
            isLoading.value = true
            // getStream returns null when the response is not 200 OK or the connection fails.
            binding!!.pdfView.fromStream(getStream())
                .b(true)
                .f(false)
                .c(true)
                .d { onPdfLoadError(it) }
                .g(true)
                .e(0)
                .h(true)
                .i(0)
                .a()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPdfLoadError(throwable: Throwable) {
        showPolicyError()
        isLoading.value = false
    }

    // Opens the PDF URL on the IO dispatcher; returns null and shows the error dialog on failure.
    private suspend fun getStream(): InputStream? {
        // Stays null unless the response code is HTTP_OK.
        var inputStream: InputStream? = null
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection?
            try {
                val url = URL(pdfURL)
                // as? yields null for a connection that is not HTTP, and the later comparison is
                // then false.
                connection = url.openConnection() as? HttpURLConnection
            } catch (e: Exception) {
                AppLogger.log(e.localizedMessage)
                // postValue is used because this runs on an IO thread, where setting value
                // directly is not allowed.
                isLoading.postValue(false)
                // The dialog touches the fragment manager, so it is switched back to Main.
                withContext(Dispatchers.Main) { showPolicyError() }
                return@withContext null
            }

            try {
                // Reading responseCode sends the request, so network errors surface here and go to
                // the catch below.
                if (connection?.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = BufferedInputStream(connection.inputStream)
                }
                isLoading.postValue(false)
                inputStream
            } catch (e: Exception) {
                AppLogger.log(e.localizedMessage)
                isLoading.postValue(false)
                withContext(Dispatchers.Main) { showPolicyError() }
                null
            }
        }
    }

    private fun showPolicyError() {
        errorDialog?.dismiss()
        val builder = MessageDialog.Builder()
        builder.title = "Opps!"
        builder.message = "Something went wrong when loading Policy."
        builder.hideNegative = true
        // The positive button carries an empty action.
        builder.setPositive(getString(R.string.f_get_stripe_key)) { }
        errorDialog = builder.build()
        errorDialog?.show(childFragmentManager, "ErrorDialog")
    }
}
