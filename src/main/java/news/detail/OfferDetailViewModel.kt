/*
 * Supplies the offer screen: init builds a view state that loads an offer through PromotionApi,
 * and requestReferral fetches a url through ContactUsService and emits it as an event.
 */
package news.detail

import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.api2.PromotionApi
import app.base.BaseViewModel
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import co.obsatix.domain.models.promotion.OfferDetail
import kotlinx.coroutines.launch

class OfferDetailViewModel(
    repository: PromotionApi,
    contentRepository: ContactUsService,
    errorHelper: ErrorHelper
) : BaseViewModel<OfferDetailEvent>() {
    val repository: PromotionApi = repository
    val contentRepository: ContactUsService = contentRepository
    val errorHelper: ErrorHelper = errorHelper
    /**
     * Unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vs: ViewStateHandlingEither<OfferDetail>

    fun init(id: String) {
        // Each call replaces vs with a new view state.
        vs = ViewStateHandlingEither(viewModelScope, InitCoroutine(this, id), errorHelper)
    }

    /** Without a main token: asks for the referral link, which comes back as GetReferralUrl. */
    fun requestReferral() {
        viewModelScope.launch(block = GetReferralUrlCoroutine(this))
    }
}
