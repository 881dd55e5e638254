/*
 * Holds the terms screen's error flag and HTML text, which the fragment fills through
 * contentRepository.
 */
package app.doctor

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.api2.ContactUsService

class TermsAndConditionsWebViewViewModel(
    val contentRepository: ContactUsService
) : BaseViewModel<TermsEvent>() {

    val hasError = MutableLiveData<Boolean>()
    val termsHtml = MutableLiveData<String>()
}
