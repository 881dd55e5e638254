/*
 * Turns typed search text into FAQ results through a flow held by ViewStateHandling, which also
 * gets the error helper.
 */
package app.faq.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.api2.FaqService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandling
import base.BaseViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class SearchFaqViewModel(
  private val faqRepository: FaqService,
  private val errorHelper: ErrorHelper
) : BaseViewModel<Any>() {

  val searchQuery = MutableLiveData<String>()
  val viewState = ViewStateHandling({
    // Typing "vi" and then "visa" within 500 ms yields only "visa". Repeats in a row are dropped,
    // and empty text is dropped after that.
    FilteredStringFlow(
      searchQuery.asFlow()
        .debounce(500)
        .distinctUntilChanged()
    ).flatMapLatest {
      // flatMapLatest cancels the lookup for an older query as soon as a newer one arrives.
      faqRepository.getFaqs(it)
    }
  }, errorHelper)

  init {
    // The search flow starts once; each typed query then flows through it.
    viewState.refresh()
  }
}
