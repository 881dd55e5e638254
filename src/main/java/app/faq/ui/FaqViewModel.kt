package app.faq.ui

import androidx.lifecycle.MutableLiveData
import app.api2.FaqService
import base.BaseViewModel

class FaqViewModel(
    private val faqRepository: FaqService
) : BaseViewModel<FaqState>() {

    /**
     * Loading flag that the fragment observes through ProgressHelper.
     */
    val loadingState = MutableLiveData<Boolean>()

    /** Gives the FAQ page address of a plan category (the road-side assistance FAQ). */
    val urlProvider: FaqService get() = faqRepository

    /** Hands a state to the fragment (FaqState.OpenUrl opens the page). */
    fun setState(state: FaqState) = sendEvent(state)
}
