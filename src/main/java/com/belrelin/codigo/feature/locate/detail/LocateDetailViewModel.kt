/*
 * Runs the search behind a screen that shows locates as a list or on a map. Keywords typed in come
 * in through setSearchQuery or search and pass through a channel that waits for one second of
 * quiet. Filters for each locate type come in through the update functions, and each one sent is
 * also kept so onLocateTypeSelected can hand it back through dispatch. Searches run only while
 * setupDataStream is being collected, and only after both a keyword and that type's filters have
 * arrived. Results fill a search list or a default list, any selected locates replace both, and
 * LiveData flags built from the tab, the input and the loading state decide what the screen shows.
 */
package com.belrelin.codigo.feature.locate.detail

import app.api2.ContactUsService
import app.api2.LocateService
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import co.obsatix.domain.models.locate.Locate
import com.belrelin.codigo.models.filter.IHFilters
import com.belrelin.codigo.models.filter.MaidTravelFilters
import com.belrelin.codigo.models.filter.WorkshopFilters
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import app.locate3.SearchIHStream
import app.locate3.SearchMaidStream
import app.locate3.SearchTravelStream
import app.locate3.SearchWorkshopStream
import logging.AppLogger
import livedata.zip

class LocateDetailViewModel(
  val locateRepository: LocateService,
  private val contentRepository: ContactUsService,
  private val errorHelper: ErrorHelper,
) : BaseViewModel<FilterResult>() {
  enum class Tab { TAB_LIST, TAB_MAP }

  /**
   * While true, a blank query gives an empty list without calling the service. Nothing turns it
   * on yet, so blank queries are searched.
   */
  val skipBlankQuery = MutableStateFlow(false)

  var userLatitude: Double? = null
  var userLongitude: Double? = null

  private val _selectedTab = MutableLiveData(Tab.TAB_LIST)
  val selectedTab: MutableLiveData<Tab> = _selectedTab
  /**
   * The JVM setter is renamed because the default name would clash with the setSearchQuery(String)
   * function below.
   */
  @set:JvmName("assignSearchQuery")
  var searchQuery = ""
  private val _searchInput = MutableLiveData<String>("")
  val isSearchFocused = MutableLiveData(false)

  /**
   * Reads _searchInput, not searchQuery, so calling search() directly does not change this flag;
   * only setSearchQuery does.
   */
  val searchEnabled = zip(_searchInput, selectedTab).map { (search, tab) ->
    search!!.isNotBlank() && tab == Tab.TAB_LIST
  }

  private val _isInitialLoading = MutableLiveData(true)
  val isInitialLoading: LiveData<Boolean> = _isInitialLoading
  private val _selectedLocates = MutableStateFlow<List<Locate>>(emptyList())
  val selectedLocates: MutableStateFlow<List<Locate>> get() = _selectedLocates

  /** The workshop category searched on a workshop screen. */
  var categoryId: String = ""

  /** Set while a clinic filter sheet waits to open; [clinicFilters] opens it once loading ends. */
  var clinicFilterPending = false
  /**
   * Capacity 1: a second send suspends until the held value is received.
   */
  private val searchKeywords = Channel<String>(1)
  private val travelFilters = Channel<MaidTravelFilters>(1)
  private val maidFilters = Channel<MaidTravelFilters>(1)
  /**
   * No buffer: send suspends until received.
   */
  private val workshopFilters = Channel<WorkshopFilters>()
  /**
   * Copies of the filters last sent, because a value sent to a channel is used up by the stream
   * and cannot be read back; onLocateTypeSelected reads these, and each is null until its first
   * update.
   */
  private var lastTravelFilters: MaidTravelFilters? = null
  private var lastMaidFilters: MaidTravelFilters? = null
  private var lastWorkshopFilters: WorkshopFilters? = null
  /**
   * Replay 1 keeps the latest filters readable through replayCache and hands them straight to a
   * new collector in setupDataStream, so no separate last-value field is needed.
   */
  internal val ihFilters = MutableSharedFlow<IHFilters>(replay = 1)

  /**
   * Each keyword is received once, and only one arriving after a second of quiet goes on: typing
   * "a", "ab" and "abc" within a second searches only "abc".
   */
  private val debouncedKeywords = searchKeywords
    .receiveAsFlow()
    .debounce(1000L)
  private val _searchingLive = MutableLiveData(false)
  private val _searchingFlow = MutableStateFlow(false)
  private val _primaryLocates = MutableStateFlow<List<Locate>>(emptyList())
  private val _secondaryLocates = MutableStateFlow<List<Locate>>(emptyList())
  private val secondaryLocates = _secondaryLocates.asStateFlow()

  // Search results while searching or with a query, otherwise the default list
  private val keywordLocates: Flow<List<Locate>> = combine(
    combine(_searchingFlow, _primaryLocates.asStateFlow()) { searching, primary -> searching to primary },
    secondaryLocates
  ) { (searching, primary), secondary ->
    when (searching || searchQuery.isNotBlank()) {
      true -> primary
      false -> secondary
    }
  }

  /** The listed locates without the selection: the map's markers. */
  val nearbyLocates: Flow<List<Locate>> get() = keywordLocates

  // Selected locates take precedence over the listed ones
  val displayedLocates = combine(keywordLocates, _selectedLocates) { locates, selectedLocate ->
    when(selectedLocate.isNotEmpty()) {
        true -> selectedLocate
        false -> locates
    }
  }
  /**
   * True only on the map tab and only when there is something to display.
   */
  val mapHasLocates = zip(displayedLocates.asLiveData(), selectedTab)
    .map { (locates, tab) -> tab == Tab.TAB_MAP && locates.isNotEmpty() }

  /**
   * After the first results, a blank input on the list tab shows the hint.
   */
  val showEmptySearchHint = zip(zip(_isInitialLoading, _searchInput), selectedTab)
    .map { (isInitialLoadingAndSearchInput, tab) ->
      val isInitialLoading = isInitialLoadingAndSearchInput.first
      val searchInput = isInitialLoadingAndSearchInput.second
      !isInitialLoading && searchInput.isBlank() && tab == Tab.TAB_LIST
    }

  /**
   * Also reads _searchingFlow and searchQuery directly at the moment of mapping, so a change to
   * those values alone does not update this flag.
   */
  val showEmptyState = zip(zip(zip(searchEnabled, _isInitialLoading), keywordLocates.asLiveData()), selectedTab)
    .map { (searchEnabledAndLocates, tab) ->
      val (searchEnabledAndIsloading, locates) = searchEnabledAndLocates
      val searchEnabled = searchEnabledAndIsloading.first
      val isInitialLoading = searchEnabledAndIsloading.second
      tab == Tab.TAB_LIST && !searchEnabled && locates.isEmpty() && !isInitialLoading && !(_searchingFlow.value && searchQuery.isBlank())
    }
  var shouldShowMap = true
  /**
   * Hidden while the search list is active or the first load is still running; otherwise shown
   * only when results exist.
   */
  val showResultsHeader = zip(zip(searchEnabled, _isInitialLoading), keywordLocates.asLiveData())
    .map { (searchEnabledAndIsloading, locates) ->
      val searchEnabled = searchEnabledAndIsloading.first
      val isInitialLoading = searchEnabledAndIsloading.second
      if (searchEnabled || isInitialLoading) false else locates.isNotEmpty()
    }

  var previousKeyword: String = ""

  /**
   * True once the first results have arrived or loading was reported finished.
   */
  val clinicFilters: LiveData<Boolean> = isInitialLoading.map { !it }

  /**
   * For clinic-international this needs updateIHFilters to have emitted first, because
   * replayCache.last() throws NoSuchElementException on an empty cache.
   */
  fun applyClinicFilter(type: String) = onLocateTypeSelected(type)

  internal fun clearSelectedLocates() {
    _selectedLocates.update { emptyList() }
  }

  // Sends the current filters of the given locate type to open its filter screen
  fun onLocateTypeSelected(locateType: String) {
    // Unknown types do nothing; the latest sent filters are read without consuming them.
    when (locateType) {
      "clinic-travel" -> dispatch(FilterResult.GotTravelFilters(lastTravelFilters))
      "locate-workshop" -> dispatch(FilterResult.GotWorkshopFilters(lastWorkshopFilters))
      "clinic-international" -> dispatch(FilterResult.GotIHFilters(ihFilters.replayCache.last()))
      "clinic-maid" -> dispatch(FilterResult.GotMaidFilters(lastMaidFilters))
      else -> {}
    }
  }
  /** The text typed in the search field: it decides whether the search list shows, then is searched. */
  fun setSearchQuery(query: String) {
    // The input is set first, so the check inside search() sees the new text.
    _searchInput.value = query
    search(query)
  }

  fun search(keywords: String) {
    // Set before the primary list changes, so keywordLocates and the result routing in
    // setupDataStream see the new query.
    searchQuery = keywords
    if (keywords.isBlank()) {
      _primaryLocates.value = emptyList()
      // Example: clearing the field after the default list has loaded empties the search list and
      // stops here, so the default list shows again with no new request. Before the first results
      // arrive, or while the input still holds text, a blank keyword is still sent.
      if (secondaryLocates.value.isNotEmpty() && _searchInput.value.isNullOrBlank()) return
    }
    viewModelScope.launch {
      clearSelectedLocates()
      // This send may wait while the channel's single slot still holds an unread keyword.
      searchKeywords.send(keywords)
    }
  }


  /**
   * The new value replaces the replay cache, which both onLocateTypeSelected and the international
   * stream read.
   */
  suspend fun updateIHFilters(filters: IHFilters) {
    clearSelectedLocates()
    ihFilters.emit(filters)
  }

  /**
   * Searches as the keyword or the filters of [locateType] change, until the calling coroutine is
   * cancelled. Results go to the search list while a keyword is set, else to the default list.
   */
  suspend fun setupDataStream(locateType: String) {
    // Only clears loading; _isInitialLoading keeps its value after a failed search.
    val onError: (Throwable) -> Unit = { error ->
      AppLogger.log("Locate onError : ${error.localizedMessage}")
      loading.value = false
    }
    val keywords = debouncedKeywords
    // combine waits until both the keywords and the type's filters have emitted once, then pairs
    // the latest of each. flatMapLatest cancels the running search when either one changes. Any
    // type other than the three clinic ones uses the workshop filters, whose unbuffered channel
    // makes updateWorkshopFilters wait until this stream receives.
    val results: Flow<List<Locate>> = when (locateType) {
      "clinic-maid" -> keywords.combine(maidFilters.receiveAsFlow()) { text, data -> text to data }
        .onEach { loading.value = true }
        .flatMapLatest { SearchMaidStream(this, onError)(it) }
      "clinic-international" -> keywords.combine(ihFilters) { text, data -> text to data }
        .onEach { loading.value = true }
        .flatMapLatest { SearchIHStream(this, onError)(it) }
      "clinic-travel" -> keywords.combine(travelFilters.receiveAsFlow()) { text, data -> text to data }
        .onEach { loading.value = true }
        .flatMapLatest { SearchTravelStream(this, onError)(it) }
      else -> keywords.combine(workshopFilters.receiveAsFlow()) { text, data -> text to data }
        .onEach { loading.value = true }
        .flatMapLatest { SearchWorkshopStream(this, onError)(it) }
    }
    // searchQuery is checked when each result arrives, so a result that lands after the query was
    // cleared goes into the default list.
    results.collect { locates ->
      loading.value = false
      _isInitialLoading.value = false
      if (searchQuery.isNotBlank()) {
        _primaryLocates.value = locates
      } else {
        _secondaryLocates.value = locates
      }
    }
  }

  fun updateMaidFilters(filters: MaidTravelFilters?) {
    viewModelScope.launch {
      // A null argument sends default filters. also records them before send runs, so
      // lastMaidFilters is current even while the send is still waiting.
      maidFilters.send((filters ?: MaidTravelFilters()).also { lastMaidFilters = it })
    }
  }

  fun updateTravelFilters(filters: MaidTravelFilters) {
    viewModelScope.launch {
      clearSelectedLocates()
      // Recorded before sending, so onLocateTypeSelected returns these filters even if the stream
      // has not yet taken them.
      travelFilters.send(filters.also { lastTravelFilters = it })
    }
  }

  fun updateWorkshopFilters(filters: WorkshopFilters) {
    viewModelScope.launch {
      clearSelectedLocates()
      workshopFilters.send(filters.also { lastWorkshopFilters = it })
    }
  }
}
