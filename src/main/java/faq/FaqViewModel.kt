/*
 * View model emitting FaqEvent values, holding an FAQ service and session storage.
 */
package faq

import app.api2.FaqService
import app.base.BaseViewModel
import app.session.SessionStorage

class FaqViewModel(
        val faqRepository: FaqService,
        val preferenceStorage: SessionStorage
) : BaseViewModel<FaqEvent>()
