/*
 * A medical document entry whose identity is its documentId alone, while content equality also
 * compares its name.
 */
package co.obsatix.domain.models.consult.detail

import co.obsatix.domain.models.DomainModel

data class MedicalDoc(val documentId: String, val documentName: String) :
    DomainModel<MedicalDoc> {
    override fun areItemsTheSame(item: MedicalDoc): Boolean {
        // The entry stays the same even when only documentName differs.
        return item.documentId == this.documentId
    }

    override fun areContentsTheSame(item: MedicalDoc): Boolean {
        return item == this
    }
}
