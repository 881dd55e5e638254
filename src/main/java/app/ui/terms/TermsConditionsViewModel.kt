/*
 * Holds the terms screen's content loader, a ViewStateHandling built on
 * contentRepository.observeContactNumber with errorHelper.
 */
package app.ui.terms

import app.api2.ContactUsService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandling
import base.BaseViewModel

class TermsConditionsViewModel(
    private val contentRepository: ContactUsService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<TermsConditionsEvent>() {

    val termsContent = ViewStateHandling(
        call = { contentRepository.observeContactNumber() },
        errorHelper = errorHelper,
    )

    /**
     * Loading starts when the view model is created, before any fragment observes it.
     */
    init {
        termsContent.refresh()
    }
}
