/*
 * Runs a multi-step wizard for a policy and keeps a location subscription alive while it is open.
 * onCreate copies the policy, group-plan flag and optional insured person from the arguments into
 * the view model, then builds the location client, request and callback. onViewCreated binds the
 * view, observes currentStep and starts the permission check. That check either asks
 * EasyPermissions for fine location or runs checkGpsThenRun, whose success path reads
 * locationUpdate to subscribe once; onDestroy undoes the subscription through
 * removeLocationUpdates. Back presses move currentStep backwards, skipping steps according to
 * isEditable, isNextEnabled and isValid.
 */
package app.doctor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.BackPressHandler
import app.base.BaseViewModel
import app.compose.util.fragmentAppComponent
import app.logging.AppLogger
import app.security.ui.SecureBaseFragment
import app.session.SessionStorage
import app.ui.StatusBarColorController
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.viewBinding
import app.util.StringFormatter
import app.ralbera.FilterObserver
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.patient.get.Patient
import com.belrelin.codigo.R
import bindings.SeeDoctorBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Gets permission results and rationale choices from EasyPermissions, and back presses through
 * BackPressHandler. onBackPressed always reports the press as consumed.
 */
class SeeDoctorFragment : SecureBaseFragment<CompanionHolder>(R.layout.fragment_see_doctor),
    EasyPermissions.PermissionCallbacks, BackPressHandler,
    EasyPermissions.RationaleCallbacks {

    /**
     * Both location fields are assigned in onCreate. checkGpsThenRun and locationUpdate read them,
     * so calling either before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    @Inject
    lateinit var preferenceStorage: SessionStorage
    override fun onEvent(event: CompanionHolder) {

    }

    /**
     * The same instance goes to requestLocationUpdates and to removeLocationUpdates, so removal
     * matches the registration.
     */
    lateinit var locationCallback: LocationUpdateCallback


    /**
     * If this is non-null when onCreate runs, its coordinates are written to preferenceStorage.
     * Nothing in this class assigns it.
     */
    var lastLocation: Location? = null


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Renaming the getter keeps the property's JVM getter from clashing with the getViewModel()
     * override below, which has the same signature.
     */
    @get:JvmName("policyViewModel")
    val viewModel: PolicyViewModel by viewModels { viewModelFactory }
    val binding: SeeDoctorBinding by viewBinding(SeeDoctorBinding::bind)

    val insuredPerson: InsuredPerson
        get() = viewModel.insuredPerson

    override fun getTitle(): String? {
        return ""
    }

    override fun getSubtitle(): String? {
        return ""
    }

    /**
     * Fills preferenceStorage and viewModelFactory. The viewModel delegate and onCreate's storage
     * writes need these fields first.
     */
    override fun inject() {
        fragmentAppComponent.inject(this)
    }

    override fun getStateHolder(): BaseViewModel<*> {
        return viewModel
    }

    override fun getViewModel(): PolicyViewModel = viewModel

    /**
     * The steps' shared selection; a step clears it by setting null.
     */
    val uiState = MutableLiveData<Any?>()

    /**
     * Returns the same LiveData instance as uiState, not a copy, so observers of either see the
     * same values.
     */
    fun getSelection(): MutableLiveData<Any?> = uiState

    /**
     * Shows the current wizard step again.
     */
    fun refreshParent() {
        // LiveData notifies observers on every setValue, even when the value is equal.
        // Re-assigning the current step therefore re-runs the currentStep observer without
        // changing the step.
        viewModel.currentStep.value = viewModel.currentStep.value
    }

    fun replaceFragment(fragment: SecureBaseFragment<*>) {
        // The replace is not added to a back stack, so the system back button cannot bring back
        // the previous child. Backward moves go through currentStep instead.
        childFragmentManager.commit { replace(R.id.fragmentContainer, fragment, null) }
    }

    /**
     * Set to true just before subscribing. It is reset to false when subscribing throws
     * SecurityException and whenever removeLocationUpdates runs.
     */
    var isSubscribed = false

    /**
     * Subscribe to location updates and save the last known location
     */
    @get:SuppressLint("SuspiciousIndentation")
    val locationUpdate: Unit
        get() {
            if (isSubscribed) {
                // Prevent multiple subscriptions.
                return
            }
            // The flag is raised before the client calls, so a second read returns at once even
            // though both requests are still pending.
            isSubscribed = true
            AppLogger.d("SeeDoctorFragment subscribeToLocationUpdates()")
            try {
                //region Subscribe to update and get Last Known Location
                fusedLocationClient.lastLocation.addOnCompleteListener(
                    LastLocationSaver(
                        this
                    )
                )

                // Updates are delivered to locationCallback on the looper of the thread that reads
                // locationUpdate.
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.myLooper()
                )
                //endregion
            } catch (unlikely: SecurityException) {
                AppLogger.e("SeeDoctorFragment Lost location permissions. Couldn't remove updates. $unlikely")
                // Clearing the flag lets a later read try to subscribe again once permission is
                // back.
                isSubscribed = false
            }
        }

    /**
     * Remove location updates
     */
    fun removeLocationUpdates() {
        AppLogger.d("SeeDoctorFragment unsubscribeToLocationUpdates()")
        try {
            fusedLocationClient.removeLocationUpdates(this.locationCallback)
                .addOnCompleteListener(StringFormatter())
        } catch (unlikely: SecurityException) {
            AppLogger.e("SeeDoctorFragment Lost location permissions. Couldn't remove updates. $unlikely")
        }
        // The flag is cleared even when removal threw, so the next read of locationUpdate
        // subscribes again.
        isSubscribed = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarColorController(requireActivity(), this, R.color.white)

        // If the POLICY argument is missing or is not a Policy, the fragment throws
        // IllegalArgumentException here and cannot start.
        viewModel.policy = (arguments?.getSerializable("POLICY") as? Policy)
            ?: throw IllegalArgumentException("Policy must not be null")

        // When there are no arguments or the key is absent, this defaults to true.
        viewModel.isValid = (arguments?.getBoolean("IS_GROUP_PLAN", true) ?: true)
        // The comparison is case-sensitive, so only a policy named exactly "Single" sets
        // isNextEnabled; "single" gives false.
        viewModel.isNextEnabled = viewModel.policy.name.equals("Single", false)


        (arguments?.getSerializable("INSURED_PERSON") as? InsuredPerson)?.let {
            // Without an INSURED_PERSON argument, the view model keeps whatever insuredPerson it
            // already had.
            viewModel.insuredPerson = it
        }


        lastLocation?.let { location ->
            AppLogger.d("SeeDoctorFragment save old location: $location")
            preferenceStorage.setLocation(Pair(location.latitude, location.longitude))
        }

        // The client is created here, before onViewCreated starts the permission flow that uses
        // it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // These are 6 s = 6000 ms, 1 s = 1000 ms and a max wait of 1 min = 60000 ms.
        // High accuracy priority
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(6))
            .setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(1))
            .setMaxUpdateDelayMillis(TimeUnit.MINUTES.toMillis(1))
            .build()

        locationCallback = LocationUpdateCallback(this)
    }

    override fun onDestroy() {
        // Updates are removed before the base teardown, so the callback registered with the client
        // is released along with the fragment.
        removeLocationUpdates()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what makes onPermissionsGranted, onPermissionsDenied
        // and the rationale callbacks fire for request code 39.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@SeeDoctorFragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The layout's viewModel variable and a lifecycle owner let LiveData-backed bindings
            // update while the view exists.
            viewModel = this@SeeDoctorFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            bodyText.text = this@SeeDoctorFragment.viewModel.policy.name
            progress.max = 100
            rightImage.setOnClickListener(ClickDispatcher(this@SeeDoctorFragment, 19))
            leftImage.setOnClickListener(ClickDispatcher2(this@SeeDoctorFragment, 24))

        }

        viewModel.currentStep.observe(viewLifecycleOwner, FilterObserver(2, this))
        // This runs on every view creation. The isSubscribed guard in locationUpdate keeps a
        // repeat grant from adding a second subscription.
        checkLocationPermission()

    }

    override fun onRationaleDenied(requestCode: Int) {
        AppLogger.d("onRationaleDenied")
        // Declining the rationale shows the settings/cancel dialog, not a second request.
        showPermissionDialog()
    }


    override fun onRationaleAccepted(requestCode: Int) {
        AppLogger.d("onRationaleAccepted")
        checkLocationPermission()
    }
    fun checkLocationPermission(){
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(requireContext(), *perms))
            // With fine location granted, GPS is checked next. Success subscribes to updates and
            // failure shows the permission dialog.
            checkGpsThenRun(
                {
                    locationUpdate
                }
            ) { showPermissionDialog() }
        else {
            // Request code 39 is what EasyPermissions reports back to onPermissionsGranted or
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.d_location_permission_required),
                39,
                *perms
            )
        }

    }
    override fun onBackPressed(): Boolean {
        requireActivity().currentFocus?.clearFocus()
        // When currentStep is null, nothing changes, but the press is still reported as handled.
        val item = viewModel.currentStep.value

        item?.let {
            when (item) {
                // From step 4: if isEditable, go to 3. Otherwise, with isNextEnabled and isValid
                // go to 1, with isNextEnabled alone go to 0, and without isNextEnabled go to 2.
                4 -> {
                    viewModel.currentStep.value = if (viewModel.isEditable)
                        item - 1
                    else
                        if (viewModel.isNextEnabled) if (viewModel.isValid) item - 3 else item - 4
                        else item - 2
                }

                3 -> {
                    viewModel.apply {
                        // The entered personal details are cleared before leaving step 3, so going
                        // forward again starts from empty fields.
                        phoneNumber = null
                        idNumber = null
                        postalCode = null
                        country = null
                        isTermsAccepted = false
                        firstName = null
                        lastName = null
                        gender = null
                    }
                    // From step 3: with isNextEnabled and isValid go to 1, with isNextEnabled
                    // alone go to 0, and otherwise go to 2.
                    viewModel.currentStep.value =
                        if (viewModel.isNextEnabled) if (viewModel.isValid) item - 2 else item - 3 else item - 1
                }

                2 -> {
                    // From step 2: go to 1 when isValid, and otherwise to 0.
                    viewModel.currentStep.value = if (viewModel.isValid) item - 1 else item - 2
                }

                else -> {
                    // Step 1, 0 or a negative value leaves the screen. Steps 5 and above step back
                    // by one, for example 5 to 4.
                    if (item <= 1) {
                        navigator().back(null)
                    } else {
                        viewModel.currentStep.value = item - 1
                    }
                }
            }

        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.e("onActivityResult requestCode: $requestCode, resultCode: $resultCode")
        // Codes 16061 and 3939 subscribe when the result is RESULT_OK and otherwise fall through
        // to showPermissionDialog. Any other request code returns without doing anything.
        when (requestCode) {
            16061 -> {
                if (resultCode == RESULT_OK) {
                    // Permission and GPS are not checked again here; the subscription is tried
                    // directly.
                    locationUpdate
                    return
                }
            }

            3939 -> {
                if (resultCode == RESULT_OK) {
                    locationUpdate
                    return
                }
            }

            else -> return
        }

        showPermissionDialog()
    }

    /**
     * Show permission dialog
     */
    fun showPermissionDialog() {
        val message = getString(R.string.d_location_permission_required)
        // The positive button runs checkLocationPermission again and the negative button closes
        // the screen through navigator().
        showDialog(
            title = "",
            message = message,
            positiveButton = Pair(getString(R.string.goto_settings)) { checkLocationPermission() },
            negativeButton = Pair(getString(R.string.cancel)) {
                navigator().close()
            }).show(childFragmentManager, null)
    }


    /**
     * If GPS is turned on it calls [onSuccess], else it checks the location settings
     * and calls [onSuccess] when they are satisfied, with [onFailed] for failures
     */
    fun checkGpsThenRun(onSuccess: () -> Unit, onFailed: () -> Unit) {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The settings client and request are built even when the GPS branch below never uses
        // them.
        val client = LocationServices.getSettingsClient(requireActivity())

        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()

        // Only the GPS provider counts. If it is on, onSuccess runs at once, on this call;
        // otherwise the settings check answers later.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            onSuccess()
        else {
            // Check whether location settings are satisfied
            client.checkLocationSettings(settingsRequest)
                .addOnSuccessListener { onSuccess() }
                .addOnFailureListener(
                    SeeDoctorCallbacks(this, onFailed)
                )
        }
    }

    fun setViewModelFlag(isEditable: Boolean) {
        viewModel.isEditable = isEditable
    }



    fun setPatient(patient: Patient?) {
        viewModel.patient = patient
    }

    fun setSelectedValue(name: String) {
        viewModel.apply {
            searchQuery = name
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        AppLogger.d("Permission granted")
        // Subscribe to user location.
        checkGpsThenRun(SubscribeToLocationUpdatesAction(this), ShowPermissionDialogAction(this))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppLogger.e("onPermissionsDenied")
        // Only a permanent denial opens the app-settings dialog. A plain denial ends here with no
        // further prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this@SeeDoctorFragment, perms)) {
            AppSettingsDialog.Builder(this@SeeDoctorFragment)
                .setTitle(getString(R.string.d_permission))
                .setRationale(getString(R.string.d_location_permission_required))
                .setPositiveButton(getString(R.string.d_settings))
                .setNegativeButton(getString(R.string.not_now))
                .build()
                .show()
        }
    }

    fun setCurrentStep(flag: Int) {
        // Observers of currentStep, including the FilterObserver registered in onViewCreated,
        // react to the new value.
        viewModel.currentStep.value = flag
    }
companion object

}
