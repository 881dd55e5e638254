package faq2

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.travel.errors.ErrorHelper
import kotlinx.coroutines.launch
import logging.AppLogger
import app.api2.FaqService
import app.ui.ViewStateHandling

/**
 * Starts loading FAQ data through faqResult as soon as the view model is created. It also sends
 * each tapped topic or question id to FaqService.refreshFaqs along with its isGood flag.
 */
class FaqViewModel(
    private val faqRepository: FaqService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<FaqEvent>() {
    val updatedFaqIds = mutableListOf<String>()
    val faqResult = ViewStateHandling({ faqRepository.getFaqCache() }, errorHelper)

    init {
        faqResult.refresh()
    }


    /**
     * An id is added to updatedFaqIds only in the second fold branch, which also logs the result;
     * after that, calls with the same id launch nothing.
     */
    fun updateClickForFaq(id: String, isGood: Boolean) {
        if (updatedFaqIds.contains(id).not()) {
            viewModelScope.launch {
                faqRepository.refreshFaqs(id, isGood)
                    .fold(
                        {
                        },
                        {
                            updatedFaqIds.add(id)
                            AppLogger.log("faq update:$it")
                        })
            }

        }
    }
}
