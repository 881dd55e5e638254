/*
 * Loads a consultation's detail into a view state and turns load failures into error events for
 * the fragment. getConsultationDetail stores a fetcher bound to the given ids, then triggers the
 * fetch.
 */
package app.oversea.visitdetail

import app.api2.ConsultService
import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import app.ui.foundation.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.util.date.DateFormatter
import co.obsatix.domain.models.consult.detail.ConsultationDetail

class OverseaVisitDetailViewModel(
    val consultRepository: ConsultService,
    private val errorHelper: ErrorHelper,
    dateFormatter: DateFormatter
) : BaseViewModel<DetailEvent>() {

    /**
     * The trailing lambda handles a failure: errorHelper converts it to a FwdError, which is sent
     * as an event.
     */
    val detailState = ViewStateHandlingEither<ConsultationDetail>(
        viewModelScope,
        null,
        errorHelper
    ) {
        val error = errorHelper.toFwdError(it)
        sendEvent(DetailEvent.Error(error))
    }

    fun getConsultationDetail(patientId: String, consultId: String) {
        // Each call replaces the fetcher, so a later call with other ids takes the place of the
        // earlier one.
        detailState.fetcher = {
            consultRepository.getConsultationDetail(patientId, consultId)
        }
        detailState.fetch()
    }
}
