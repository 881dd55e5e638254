/*
 * Shows locates on a Google map alongside a searchable list and per-type filter sheets. onAttach
 * reads and checks the fragment arguments, then seeds the view model's data stream and filters for
 * the locate type. onCreateView inflates the binding, and onViewCreated wires the map, the two
 * list adapters, the search field listeners and the view-model observers. Marker taps go through
 * onMarkerClick and selectMarker, which recolour markers and publish the matching locates to the
 * view model. handleEvent turns each FilterResult into the matching filter sheet, whose callbacks
 * report changes back to this fragment.
 */
package com.belrelin.codigo.feature.locate.detail

import actions.FragmentClickListener
import app.locate2.LocateAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.timepicker.MaidTravelFilterFragment
import base.BackPressHandler
import base.BaseFragment2
import base.BaseViewModel
import app.locate3.AreaTypeFilterCallback
import app.locate3.AreaTypeFilterListener
import app.locate3.ClearFocusLambda
import app.locate3.ClinicFilterLambda
import app.locate3.LocateDetailEditorListener
import app.locate3.LocateDetailFocusListener
import app.locate3.LocateDetailObserver
import app.locate3.LocateDetailObserver2
import app.locate3.LocateLocationCallback
import app.locate3.LocationProviderCheck
import app.locate3.MapReadyListener
import app.locate3.MoveToLocateLambda
import app.locate3.observeViewModel
import app.locate3.SearchIhFilterLambda
import app.locate3.SearchTextWatcher
import app.locate3.SelectLocateLambda
import app.locate3.RalbeRaLambda
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.DispatchingClickListener
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.R
import com.belrelin.codigo.models.filter.IHFilters
import com.belrelin.codigo.models.filter.MaidTravelFilters
import com.belrelin.codigo.models.filter.WorkshopFilters
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import app.databinding.LocateDetailFragmentBinding
import app.filter.ui.FilterBottomSheet
import app.ui.timer.ActionClickDispatcher
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import pub.devrel.easypermissions.EasyPermissions
import app.ui.StatusBarColorController
import util.dpToPxFromDensityDpi
import app.compose.util.getFragmentAppComponent
import app.ralbera.RalbeRaSheet
import app.ralbera.RalbeRaSheet as RalbeRaSheetAlias

/**
 * Screen fragment that also receives the Maps SDK renderer callback and takes part in back-press
 * handling. The binding is lateinit and is only assigned in onCreateView, so members that read it
 * must not run before the view exists.
 */
class LocateDetailFragment :
    BaseFragment2<Any?>(),
    OnMapsSdkInitializedCallback,
    BackPressHandler {

    /**
     * Location callback holder; it starts as null and nothing in this class assigns it.
     */
    var locationCallback: LocateLocationCallback? = null

    lateinit var binding: LocateDetailFragmentBinding
    /**
     * The view model is built lazily by viewModelFactory, so injectDependencies must have filled
     * the factory before the first access to viewModel.
     */
    val viewModel: LocateDetailViewModel by viewModels { viewModelFactory }

    override fun getBaseViewModel(): BaseViewModel<*> = viewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returns true to consume the back press only when the search field has focus, so the first
     * back press just drops focus; returning false lets the default back handling go ahead.
     */
    override fun onBackPressed(): Boolean {
        if (binding.searchEditText.hasFocus()) {
            binding.searchEditText.clearFocus()
            return true
        }
        return false
    }

    /**
     * listAdapter uses MoveToLocateLambda for item actions, while selectedLocateAdapter uses
     * SelectLocateLambda and is the one attached to the recycler view.
     */
    var listAdapter: LocateAdapter? = null
    lateinit var selectedLocateAdapter: LocateAdapter
    var googleMap: GoogleMap? = null
    /**
     * Marker whose icon is currently shown as selected; it is null until the first selection.
     */
    var selectedMarker: Marker? = null

    /**
     * Markers that selectMarker walks to recolour; every marker added here must carry a Locate as
     * its tag, because selectMarker casts each tag without checking.
     */
    val markers = ArrayList<Marker>()

    /**
     * Location request settings built when the fragment is constructed: high-accuracy priority
     * with updates every 2000 ms, and at most every 2000 ms.
     */
    val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 2000L
        fastestInterval = 2000L
    }

    /**
     * Passed to getMapAsync in onViewCreated and wraps this fragment for the map-ready step.
     */
    val mapReadyCallback = MapReadyListener(this)

    override fun injectDependencies() {
        getFragmentAppComponent().inject(this)
    }

    override fun getScreenName(): String = "LocateDetailFragment"

    override fun getAnalyticsEvent(): String = "LOCATE_SEARCH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the LATEST map renderer. The SDK reports the renderer it actually picked
        // through onMapsSdkInitialized on this fragment.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
    }

    /**
     * Only logs which renderer the Maps SDK selected; nothing else depends on it.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                AppLogger.tag("MapsDemo")
                AppLogger.log("The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                AppLogger.tag("MapsDemo")
                AppLogger.log("The legacy version of the renderer is used.")
            }
        }
    }

    /**
     * Tapping the marker that is already selected does nothing, where "same" means the locates
     * have equal names. Otherwise the previous marker goes back to the plain icon before the new
     * one is selected. The tapped marker's tag must be a Locate or the cast throws.
     */
    fun onMarkerClick(marker: Marker) {
        val current = selectedMarker
        if (current != null) {
            val selected = current.tag as? Locate
            if ((marker.tag as Locate).name == selected?.name) {
                return
            }
            selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
        }
        selectMarker(marker)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each argument replaces its empty-string default only when present, so an absent key
        // leaves the field as "".
        arguments?.let {
            it.getString(EXTRA_LOCATE_TYPE)?.let { locateType = it }
            it.getString(EXTRA_TITLE)?.let { title = it }
            it.getString(EXTRA_WORKSHOP_CATEGORY)?.let { workshopCategory = it }
            it.getString(EXTRA_INFO_DESCRIPTION)?.let { infoDescription = it }
            it.getString(EXTRA_INFO_LINK)?.let { infoLink = it }
        }
        // Fails fast when locateType or title is still empty after reading the arguments; both are
        // needed later for the adapters and the screen label.
        if (locateType.isEmpty() || title.isEmpty()) {
            throw IllegalArgumentException(
                "Dev error. title and locateType should not be null.",
            )
        }
        // The workshop type also needs a category, and a category made only of whitespace counts
        // as missing here.
        if (locateType == "locate-workshop" &&
            workshopCategory.isBlank()
        ) {
            throw IllegalArgumentException(
                "Dev error. workshop categoryId should not be null.",
            )
        }
        // The data stream is set up in a coroutine on the view model's scope, so it runs on past
        // this fragment's lifecycle and is not awaited before the filters below are set.
        viewModel.viewModelScope.launch {
            viewModel.setupDataStream(locateType)
        }
        // Seeds starting filters for each known locate type, and any other type gets no starting
        // filter. The workshop branch reads viewModel.categoryId as it stands at this moment; the
        // category argument is written into it only in the block below.
        when (locateType) {
            "clinic-travel" -> {
                viewModel.updateTravelFilters(
                    MaidTravelFilters(emptyList(), ""),
                )
            }
            "locate-workshop" -> {
                viewModel.updateWorkshopFilters(
                    WorkshopFilters(viewModel.categoryId, emptyList()),
                )
            }
            "clinic-international" -> {
                // The international clinic type starts with this fixed filter, and its update is a
                // suspend call, so it is launched on the view-model scope.
                val filters = IHFilters("Singapore", "", "CENTRAL", "", "Clinic")
                viewModel.viewModelScope.launch {
                    viewModel.updateIHFilters(filters)
                }
            }
            "clinic-maid" -> {
                viewModel.updateMaidFilters(
                    MaidTravelFilters(emptyList(), ""),
                )
            }
        }
        // When a category argument was supplied, it becomes the view model's categoryId, and the
        // workshop filters are set again with that category, whatever the locate type.
        if (!workshopCategory.isBlank()) {
            viewModel.categoryId = workshopCategory
            viewModel.updateWorkshopFilters(
                WorkshopFilters(viewModel.categoryId, emptyList()),
            )
        }
    }

    /**
     * The JVM getter of this property is named titleText instead of the default getTitle.
     */
    @get:JvmName("titleText")
    var title: String = ""
    var locateType: String = ""
    var workshopCategory: String = ""
    var infoDescription: String = ""
    var infoLink: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Data binding gets the view model and the view lifecycle owner, so bound LiveData only
        // updates while the view exists.
        binding = LocateDetailFragmentBinding.inflate(inflater, vg, false).apply {
            this.viewModel = this@LocateDetailFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorController(
            requireActivity(),
            this,
            R.color.colorWork,
        )
        // The map fragment is looked up in the child fragment manager. If it or its view is
        // missing, the null-safe chain below skips the map setup and the button tweak.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)
        // The map's built-in my-location button (view id 2) gets a custom icon and moves to the bottom end corner.
        val locationButton = mapFragment?.view?.findViewById<ImageView>(2)
        locationButton?.setImageResource(R.drawable.ic_mlocation)
        val layoutParams = locationButton?.layoutParams as RelativeLayout.LayoutParams?
        layoutParams?.apply {
            // Passing 0 removes the ALIGN_PARENT_TOP rule, and the button then sits at the bottom
            // end with a 50 dp square size and 20 dp margins on all sides.
            addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            this.width = dpToPxFromDensityDpi(this@LocateDetailFragment.requireContext(), 50f)
            this.height = dpToPxFromDensityDpi(this@LocateDetailFragment.requireContext(), 50f)
            val margin = dpToPxFromDensityDpi(this@LocateDetailFragment.requireContext(), 20f)
            setMargins(margin, margin, margin, margin)
        }
        // A Compose view in the layout hosts DynamicImageMarkerMapDemo, which receives this
        // fragment.
        binding.composeView.setContent {
            DynamicImageMarkerMapDemo(this@LocateDetailFragment)
        }
        binding.apply {
            this.labelThree.setText(title)
            this@LocateDetailFragment.listAdapter = LocateAdapter(
                locateType,
                MoveToLocateLambda(this@LocateDetailFragment),
            )
            this@LocateDetailFragment.selectedLocateAdapter = LocateAdapter(
                locateType,
                SelectLocateLambda(this@LocateDetailFragment),
            )
            this.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Only the selected-locates adapter is attached here, so the list starts out showing
            // selectedLocateAdapter's items.
            this.recyclerView.adapter = selectedLocateAdapter
            // Workshops get their own search placeholder, and every other locate type uses the
            // generic location placeholder.
            var hint = getString(
                if (locateType == "locate-workshop") {
                    R.string.placeholder_search_workshop
                } else {
                    R.string.placeholder_search_location
                },
            )
            this.searchEditText.hint = hint
            // Without fine location permission, an empty search runs at once. With it,
            // requestLocationPermission finds the permission already granted and runs
            // LocationProviderCheck straight away.
            if (!EasyPermissions.hasPermissions(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            ) {
                viewModel.search("")
            } else {
                requestLocationPermission(LocationProviderCheck(this@LocateDetailFragment))
            }
            this.searchEditText.setOnBackPressed(ClearFocusLambda(this@LocateDetailFragment))
            this.searchEditText.setOnEditorActionListener(LocateDetailEditorListener(this@LocateDetailFragment))
            this.searchEditText.addTextChangedListener(SearchTextWatcher(this@LocateDetailFragment))
            // Each of these click dispatchers wraps this fragment and an integer code; several
            // views share code 9.
            this.inputLayout.setEndIconOnClickListener(ClickDispatcher2(this@LocateDetailFragment, 6))
            this.titleText.setOnClickListener(ClickDispatcher3(this@LocateDetailFragment, 9))
            this.searchEditText.onFocusChangeListener = LocateDetailFocusListener(this@LocateDetailFragment)
            this.labelTwo.setOnClickListener(ClickDispatcher4(this@LocateDetailFragment, 8))
            this.labelOne.setOnClickListener(FragmentClickListener(this@LocateDetailFragment, 7))
            this.backImage.setOnClickListener(ActionClickDispatcher(this@LocateDetailFragment, 9))
            this.closeImage.setOnClickListener(DispatchingClickListener(this@LocateDetailFragment, 9))
            // observeViewModel collects view-model state on the view lifecycle scope, tied to the
            // STARTED state.
            val state = Lifecycle.State.STARTED
            viewLifecycleOwner.lifecycleScope.launch {
                observeViewModel(this@LocateDetailFragment, state, this@LocateDetailFragment)
            }
            viewModel.clinicFilters.observe(
                viewLifecycleOwner,
                ClinicFilterLambda(this@LocateDetailFragment),
            )
            viewModel.searchEnabled.observe(
                viewLifecycleOwner,
                LocateDetailObserver(0, this@LocateDetailFragment),
            )
            viewModel.selectedTab.observe(
                viewLifecycleOwner,
                LocateDetailObserver2(0, this@LocateDetailFragment),
            )
            // Clears whatever view holds focus in the activity, so the search field does not open
            // focused.
            val flow = requireActivity().currentFocus
            flow?.clearFocus()
        }
    }

    override fun handleEvent(event: Any?) {
        // The event is cast without checking, so any non-FilterResult event, null included,
        // throws. Each result opens a bottom sheet with the current filters in its arguments and a
        // callback that hands changes back to this fragment.
        when (val resource = event as FilterResult) {
            is FilterResult.GotMaidFilters -> {
                // Maid and travel filters share MaidTravelFilterFragment and also pass locateType,
                // but their change callbacks differ.
                MaidTravelFilterFragment().apply {
                    this.setArguments(
                        bundleOf(
                            "locateType" to locateType,
                            "filters" to resource.filters,
                        ),
                    )
                    this.onFilterChanged = AreaTypeFilterCallback(this@LocateDetailFragment)
                }.show(requireFragmentManager(), MaidTravelFilterFragment::class.java.name)
            }
            is FilterResult.GotIHFilters -> {
                FilterBottomSheet().apply {
                    this.setArguments(bundleOf("filters" to resource.filters))
                    onFilterChanged = SearchIhFilterLambda(this@LocateDetailFragment)
                }.show(requireFragmentManager(), FilterBottomSheet::class.java.name)
            }
            is FilterResult.GotTravelFilters -> {
                MaidTravelFilterFragment().apply {
                    this.setArguments(
                        bundleOf(
                            "locateType" to locateType,
                            "filters" to resource.filters,
                        ),
                    )
                    onFilterChanged = AreaTypeFilterListener(this@LocateDetailFragment)
                }.show(requireFragmentManager(), MaidTravelFilterFragment::class.java.name)
            }
            is FilterResult.GotWorkshopFilters -> {
                // Workshop filters open RalbeRaSheet, which reports its selection through
                // onAreasSelected.
                RalbeRaSheet().apply {
                    this.setArguments(
                        bundleOf(
                            "filters" to resource.filters,
                        ),
                    )
                    onAreasSelected = RalbeRaLambda(this@LocateDetailFragment)
                }.show(requireFragmentManager(), RalbeRaSheet::class.java.name)
            }
        }
    }

    /**
     * Builds a geo: URI and always shows a chooser. Locale.ENGLISH keeps a dot as the decimal
     * separator, and %f gives six decimals: 1.3521, 103.8198 becomes "geo:1.352100,103.819800".
     */
    fun openExternalMap(latitude: Double, longitude: Double) {
        startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_VIEW,
                    String.format(
                        Locale.ENGLISH,
                        "geo:%f,%f",
                        latitude,
                        longitude,
                    ).toUri(),
                ),
                "Select a map application",
            ),
        )
    }

    /**
     * Does nothing when the fragment has no context. If the permission is already held, onGranted
     * runs right away. Otherwise EasyPermissions shows the rationale and requests it with code
     * 101, and the result comes back through onRequestPermissionsResult.
     */
    fun requestLocationPermission(onGranted: () -> Unit) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (context != null) {
            if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                onGranted()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "Allow location permission to show you nearby services",
                    101,
                    *permissions,
                )
            }
        }
    }

    /**
     * Recentres the map without changing the zoom, and is a no-op before the map is ready.
     */
    fun moveCamera(latitude: Double, longitude: Double) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
    }

    // Highlights every marker at the selected marker's position and publishes their locates.
    fun selectMarker(marker: Marker) {
        // A marker counts as selected when its latitude and longitude exactly equal the tapped
        // marker's, so markers that share a position are highlighted together. The tapped marker
        // is among them whenever it is in markers.
        selectedMarker = marker
        val selected = marker.tag as Locate
        val list = ArrayList<Locate>()
        for (item in markers) {
            val locate = item.tag as Locate
            val icon = if (locate.lat == selected.lat && locate.lon == selected.lon) {
                list.add(locate)
                R.drawable.ic_map_marker_selected
            } else {
                R.drawable.ic_map_marker
            }
            item.setIcon(BitmapDescriptorFactory.fromResource(icon))
        }
        // Replaces the whole selection in the view model's flow with the markers that matched, and
        // the list can be empty.
        viewModel.selectedLocates.update { list }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the permission result to EasyPermissions with this fragment as receiver, which
        // completes requests made with code 101.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Argument keys read in onAttach. EXTRA_LOCATE_TYPE and EXTRA_TITLE are required, and
     * EXTRA_WORKSHOP_CATEGORY is required for the workshop type.
     */
    companion object {
        const val EXTRA_LOCATE_TYPE = "extra-locate-type"
        const val EXTRA_TITLE = "extra-title"
        const val EXTRA_WORKSHOP_CATEGORY = "extra-workshop-category"
        const val EXTRA_INFO_DESCRIPTION = "extra-info-description"
        const val EXTRA_INFO_LINK = "extra-info-link"
    }
}
