/*
 * User actions on one medical document in the list: download it or email it.
 */
package app.documents2

import co.obsatix.domain.models.consult.detail.MedicalDoc

sealed class DocumentAction {
    data class Download(val doc: MedicalDoc) : DocumentAction()
    data class Email(val doc: MedicalDoc) : DocumentAction()
}
