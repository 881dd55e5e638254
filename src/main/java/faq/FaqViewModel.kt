package faq

import app.api2.FaqService
import app.base.BaseViewModel
import app.session.SessionStorage

/**
 * Typed to FaqEvent, the events FaqFragment.handleEvent consumes.
 */
class FaqViewModel(
        private val faqRepository: FaqService,
        private val preferenceStorage: SessionStorage
) : BaseViewModel<FaqEvent>()
