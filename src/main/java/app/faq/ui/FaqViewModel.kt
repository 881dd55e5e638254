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
}
