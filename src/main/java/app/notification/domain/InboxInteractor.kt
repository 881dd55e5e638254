/*
 * Declares an injectable subclass of BaseViewModel that holds a promotion API, a contact service
 * and an error helper, with no body of its own.
 */
package app.notification.domain

import app.api2.ContactUsService
import app.api2.PromotionApi
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import javax.inject.Inject

class InboxInteractor @Inject constructor(
    private val repository: PromotionApi,
    private val contentRepository: ContactUsService,
    private val errorHelper: ErrorHelper,
) : BaseViewModel<Any>()
