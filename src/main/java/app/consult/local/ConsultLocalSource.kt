package app.consult.local

import co.obsatix.domain.models.consult.detail.ConsultationDetail

/**
 * Keeps the last consultation detail fetched from the server for the rest of the session.
 */
class ConsultLocalSource {

    var consultationDetail: ConsultationDetail? = null
        private set

    fun save(detail: ConsultationDetail) {
        consultationDetail = detail
    }
}
