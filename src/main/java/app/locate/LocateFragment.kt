/*
 * Shows two grids of tiles: clinic types built here, and workshop categories filled from the view
 * model's master data. A tile tap opens a LocateDetailFragment that carries the chosen type,
 * title, category and info-box text. On creation the fragment starts loading master data and reads
 * an optional launch mode from its arguments. On view creation it asks for fine location
 * permission and, once granted, checks the device location settings. When
 * visitForLocationPermissionRequest is set, every ending of that permission and settings flow
 * calls openLocateDetail, which pops this screen before pushing the detail screen.
 */
package app.locate

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.security.ui.SecureBaseFragment
import co.obsatix.domain.models.faq.Topic
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.microsoft.clarity.Clarity
import app.databinding.ListBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import pub.devrel.easypermissions.EasyPermissions
import policy.download.DispatchObserver
import app.ui.GridSpacingDecoration
import app.ui.StatusBarColorController
import util.dpToPxFromDensityDpi
import app.compose.util.getFragmentAppComponent
import base.BaseViewModel

class LocateFragment : SecureBaseFragment<LocateFragmentCompanion>(), EasyPermissions.PermissionCallbacks {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getScreenName(): String? = "locate"

    val TAG: String = "LocateFragment"

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    /**
     * Built lazily by the injected factory; the first access happens in onCreate, so
     * viewModelFactory must already be injected by then.
     */
    val viewModel: LocateViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreateView; onViewCreated and the click listeners depend on it being set
     * first.
     */
    lateinit var binding: ListBinding

    private lateinit var clinicMenuListAdapter: TopicAdapter
    lateinit var workshopMenuListAdapter: TopicAdapter

    /**
     * Read from the arguments in onCreate. When true, the permission and settings callbacks open
     * the detail screen at once, using the type, category and title also taken from the arguments,
     * instead of waiting for a tile tap.
     */
    private var visitForLocationPermissionRequest: Boolean = false
    /**
     * These three values become the extras of the detail screen; they start from the arguments and
     * are overwritten by each tile tap.
     */
    private var locateType: String = ""
    private var workshopCategoryId: String = ""
    private var locateTitle: String = ""

    /**
     * Used only to describe the settings check in checkLocationSettings; numUpdates of 1 asks for
     * a single fix.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = 100
        numUpdates = 1
    }

    /**
     * LocationSettingsFailureHandler passes this to startResolutionForResult, and onActivityResult
     * matches it again.
     */
    val locationSettingsRequestCode: Int = 12

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarColorController(requireActivity(), this, R.color.bgPrimary)

        val clinicTypes = listOf(
            Topic(
                "1",
                getString(R.string.travel_clinic),
                R.drawable.image2,
            ),
            Topic(
                "2",
                getString(R.string.maid_clinic),
                R.drawable.image1,
            ),
            Topic(
                "3",
                getString(R.string.international_clinic),
                R.drawable.image,
            ),
        )

        clinicMenuListAdapter = TopicAdapter { topic, _ ->
            locateTitle = topic.name
            // Maps the hard-coded ids above: "1" gives clinic-travel, "2" gives clinic-maid, and
            // any other id, including "3", gives clinic-international. workshopCategoryId is not
            // reset here and keeps its previous value.
            locateType = when (topic.id) {
                "1" -> "clinic-travel"
                "2" -> "clinic-maid"
                else -> "clinic-international"
            }
            openLocateDetail()
        }
        clinicMenuListAdapter.submitList(clinicTypes)
        binding.primaryList.adapter = clinicMenuListAdapter
        binding.primaryList.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // Two columns with a 10 dp gap, converted to pixels for the screen density; the span count
        // matches the layout manager above.
        binding.primaryList.addItemDecoration(
            GridSpacingDecoration(
                2,
                dpToPxFromDensityDpi(
                    requireContext(),
                    10f
                )
            )
        )

        // Every workshop tile shares one locate type and passes the tapped topic's id as the
        // category. This adapter gets no list here.
        workshopMenuListAdapter = TopicAdapter { topic, _ ->
            locateTitle = topic.name
            locateType = "locate-workshop"
            workshopCategoryId = topic.id
            openLocateDetail()
        }
        binding.secondaryList.adapter = workshopMenuListAdapter
        binding.secondaryList.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.secondaryList.addItemDecoration(
            GridSpacingDecoration(
                2,
                dpToPxFromDensityDpi(
                    requireContext(),
                    10f
                )
            )
        )

        binding.header.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.countText.setOnClickListener {
            navigator().goToCart(navigator().getParentNavController())
        }

        val permissions = arrayOf<String>(android.Manifest.permission.ACCESS_FINE_LOCATION)

        // Without the permission, the system dialog is shown under request code 102 and the flow
        // continues in onPermissionsGranted or onPermissionsDenied. With the permission already
        // held, the settings check runs at once.
        if (!EasyPermissions.hasPermissions(
                requireContext(), *permissions
            )
        ) {
            EasyPermissions.requestPermissions(
                this@LocateFragment,
                "Allow location permission to show you nearby services",
                102, *permissions
            )
        } else {
            // Both outcomes lead to the same step, so in relay mode the detail screen opens
            // whether or not location was enabled.
            checkLocationSettings(
                onEnabled = {
                    if (visitForLocationPermissionRequest) openLocateDetail()
                },
                onFailed = {
                    if (visitForLocationPermissionRequest) openLocateDetail()
                }
            )
        }

        viewModel.masterData
            .observe(viewLifecycleOwner) {
                // The note text, the note and the workshop categories come from the master data.
                if (it != null) DispatchObserver(this, 1).onChanged(it)
            }
    }

    private fun openLocateDetail() {
        if (visitForLocationPermissionRequest) {
            // In relay mode the navigator is asked to pop before the detail screen is pushed.
            navigator().pop(null)
        }

        val promoFragment = LocateDetailFragment()

        val bundle = Bundle().apply {
            putString("extra-locate-type", locateType)
            putString("extra-title", locateTitle)
            putString("extra-workshop-category", workshopCategoryId)
            // If master data has not loaded yet, or has no purchase info box, both info extras are
            // empty strings.
            putString(
                "extra-info-description",
                viewModel.masterData.value?.purchaseInfoBox?.infoBoxDescription ?: ""
            )
            putString(
                "extra-info-link",
                viewModel.masterData.value?.purchaseInfoBox?.viewListUrl ?: ""
            )
        }

        promoFragment.arguments = bundle

        navigator().push(
            promoFragment,
            null,
        )
    }

    override fun handleEvent(event: LocateFragmentCompanion) {
        // LocateFragmentCompanion has no subclasses, so every event falls to the empty else
        // branch.
        when (event) {
            else -> Unit
        }
    }

    /**
     * Reached through EasyPermissions from onRequestPermissionsResult; it runs the same settings
     * check that onViewCreated runs when the permission is already held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        checkLocationSettings(
            onEnabled = {
                if (visitForLocationPermissionRequest) openLocateDetail()
            },
            onFailed = {
                if (visitForLocationPermissionRequest) openLocateDetail()
            }
        )
    }

    /**
     * A denied permission still opens the detail screen in relay mode, just without location.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (visitForLocationPermissionRequest) openLocateDetail()
    }

    /**
     * If the GPS provider is already on, onEnabled runs at once and the settings client is not
     * used. Otherwise the check is sent with setAlwaysShow(true): success calls onEnabled, and
     * failure goes to LocationSettingsFailureHandler.
     */
    fun checkLocationSettings(onEnabled: () -> Unit, onFailed: () -> Unit) {
        val manager = requireContext()
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val client: SettingsClient = LocationServices.getSettingsClient(
            /* context = */ requireActivity()
        )

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(locationRequest)
        }
        val request: LocationSettingsRequest = builder.apply {
            setAlwaysShow(true)
        }.build()

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onEnabled()

        } else {
            client.checkLocationSettings(request)
                .addOnSuccessListener { onEnabled() }
                .addOnFailureListener(
                    LocationSettingsFailureHandler(

                        holder = this,
                        request = onFailed,
                    )
                )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions route the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the screen as loading and clears any earlier error before loading starts in the
        // view model's scope, which outlives the fragment's view.
        viewModel.run {
            loading.value = true
            errorMessage.value = null
            viewModelScope.launch { loadMasterData() }
        }

        // Runs before onViewCreated, so the relay flag and stored values are in place when the
        // permission flow starts there.
        arguments?.let { args ->
            visitForLocationPermissionRequest = args.getBoolean(
                "visitForLocationPermissionRequest",
                false
            )
            locateType = args.getString("locateType", "")
            workshopCategoryId = args.getString("workshopCategoryId", "")
            locateTitle = args.getString("locateTitle", "")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        Clarity.setCurrentScreenName("Locate Clinic or Workshop")
    }

    override fun inject() {
        getFragmentAppComponent(this).inject(this)
    }

    override fun provideViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding.inflate(inflater, container, false)
        // Lets the layout bind to the view model and observe its LiveData for the lifetime of the
        // view.
        with(binding) {
            viewModel = this@LocateFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.debug("onActivityResult requestCode: $requestCode, resultCode: $resultCode")
        // Any result from the resolution screen, accepted or cancelled, leads to the detail screen
        // in relay mode; resultCode is only logged.
        if (requestCode == locationSettingsRequestCode) {
            if (visitForLocationPermissionRequest) openLocateDetail()
        }
    }

    companion object
}
