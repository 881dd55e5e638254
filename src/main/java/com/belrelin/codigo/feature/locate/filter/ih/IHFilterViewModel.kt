/*
 * Tracks the IH filter sheet's country, region-or-state and city choices, and the option lists
 * behind them. selectCountry fetches a country's filter values once into citiesByCountry. It then
 * calls applyFilterOptions, which picks state or region mode, publishes that list and calls
 * selectRegionOrState to publish the cities. The citiesStale flag makes a fresh list recompute the
 * cities even when the picked value is unchanged.
 */
package com.belrelin.codigo.feature.locate.filter.ih

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import app.api2.ContactUsService
import app.api2.LocateService
import base.BaseViewModel
import co.obsatix.domain.models.master.IHFilterValues
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import livedata.LiveDataZip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class IHFilterViewModel(
    private val locateRepository: LocateService,
    private val contentRepository: ContactUsService
) : BaseViewModel<Any>() {

    val countries = MutableLiveData<List<String>>()
    val defaultCountry = "Singapore"
    val defaultRegion = "All"
    val defaultState = "All"
    val defaultCity = "All"

    val clinicTypes = MutableLiveData<List<String>>()

    val filterType = MutableLiveData(FilterType.REGION)
    val regions = MutableLiveData(listOf<String>())
    val states = MutableLiveData(listOf<String>())

    // Regions or states, depending on the current filter type
    val currentOptions = LiveDataZip.zip(LiveDataZip.zip(regions, states), filterType).map { (it, type) ->
        when (type) {
            FilterType.REGION -> it.first
            FilterType.STATE -> it.second
        }!!
    }
    val cities = MutableLiveData<List<String>>()

    private val citiesByCountry = mutableMapOf<String, List<IHFilterValues>>()
    /** Set when a country's options are replaced, so the next region or state recomputes the cities. */
    private var citiesStale = false

    var selectedCountry = "Singapore"
    var selectedRegion: String = ""
    var selectedState: String = ""
    var selectedCity: String = ""

    init {
        viewModelScope.launch {
            contentRepository.getMasterData().fold({}, {
                // An extra "All" entry is appended after the clinic types from master data; the
                // first fold branch leaves both lists unset.
                clinicTypes.value = it.ihClinicTypes + listOf("All")
                countries.value = it.ihCountries
            })
        }
    }

    /** The clinic type picked in the type dropdown; it is kept where TypeOptionsObserver keeps it. */
    fun setSelectedEnquiryType(type: String) {
        selectedRegion = type
    }

    fun selectCountry(country: String, selectedRegionOrState: String) {
        selectedCountry = country
        val filterValues = citiesByCountry[country]
        if (filterValues == null) {
            // On a failed load the country is cached with an empty list, so later selections of it
            // do not fetch again, and the sheet falls back to empty regions and cities.
            locateRepository.getFilterValues(country).catch {
                citiesByCountry[country] = emptyList()
                applyFilterOptions(selectedRegionOrState, emptyList())
            }.onEach {
                // Example: two entries with cities [A] and [] become [A, All] and [], then an
                // all-"All" entry with no cities is appended, giving three entries.
                val finalList = it.map { ih ->
                    if (ih.cities.isNotEmpty()) ih.copy(cities = ih.cities + listOf("All")) else ih
                } + listOf(IHFilterValues("All", "All", emptyList()))
                citiesByCountry[country] = finalList
                applyFilterOptions(selectedRegionOrState, finalList)
            }.launchIn(viewModelScope)
        } else {
            applyFilterOptions(selectedRegionOrState, filterValues)
        }
    }

    fun selectRegionOrState(regionOrState: String) {
        // Passing the current value again returns early without recomputing cities, unless the
        // country's options were replaced since.
        if(selectedState != regionOrState || citiesStale) {
            selectedState = regionOrState
            citiesStale = false
        } else {
            return
        }
        val filterValues = citiesByCountry[selectedCountry]
        cities.value = if (filterValues != null) {
            // The first entry whose state or region equals the choice supplies the cities. Picking
            // "All" reaches the appended all-"All" entry, and so gives no cities, unless an
            // earlier entry matches.
            filterValues.firstOrNull { it.state == regionOrState || it.region == regionOrState }?.cities
                ?: emptyList()
        } else {
            emptyList()
        }
    }

    fun applyFilterOptions(selectedRegionOrState: String, filterValues: List<IHFilterValues>) {
        // States win if any entry has a real state, meaning not blank and not "All"; for example,
        // states ["", "All"] fall through to regions.
        if (filterValues.any { it.state.isNotBlank() && it.state != "All" }) {
            if (filterType.value != FilterType.STATE) {
                filterType.value = FilterType.STATE
            }
            citiesStale = true
            states.value = filterValues.map { it.state }
        } else {
            if (filterType.value != FilterType.REGION) {
                filterType.value = FilterType.REGION
            }
            citiesStale = true
            regions.value = filterValues.map { it.region }
        }
        // citiesStale was just set, so this call always recomputes the cities for the new list.
        selectRegionOrState(selectedRegionOrState)
    }

    enum class FilterType {
        STATE, REGION
    }
}
