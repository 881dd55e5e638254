/*
 * Models each page of a claim flow as one of five sealed variants. All five share the same header
 * properties: index, title, type, description, optional dialog, optional nesting level and a
 * review flag. They differ only in the one list each carries.
 */
package co.obsatix.domain.models.claim.structure

/**
 * Because the class is sealed, a when expression over Structure is exhaustive with just these five
 * subclasses, so adding a variant forces every such expression to handle it.
 */
sealed class Structure {
    /**
     * Data classes compare and copy by all eight properties, list contents included.
     */
    data class ClaimantInfo(
        val index: Int,
        val pageTitle: String,
        val structureType: StructureType,
        val description: String,
        val dialog: Dialog?,
        val nestedLevel: Int?,
        val showInReview: Boolean,
        val fields: List<Field>,
    ) : Structure()

    data class ClaimType(
        val index: Int,
        val pageTitle: String,
        val structureType: StructureType,
        val description: String,
        val dialog: Dialog?,
        val nestedLevel: Int?,
        val showInReview: Boolean,
        val claims: List<Claim>
    ) : Structure()

    /**
     * dialog and nestedLevel may be null, while the list is non-null but may be empty.
     */
    data class UploadDocuments(
        val index: Int,
        val pageTitle: String,
        val structureType: StructureType,
        val description: String,
        val dialog: Dialog?,
        val nestedLevel: Int?,
        val showInReview: Boolean,
        val attachments: List<Attachment>
    ) : Structure()

    data class Review(
        val index: Int,
        val pageTitle: String,
        val structureType: StructureType,
        val description: String,
        val dialog: Dialog?,
        val nestedLevel: Int?,
        val showInReview: Boolean,
        val declarations: List<Declaration>
    ) : Structure()

    data class Payment(
        val index: Int,
        val pageTitle: String,
        val structureType: StructureType,
        val description: String,
        val dialog: Dialog?,
        val nestedLevel: Int?,
        val showInReview: Boolean,
        val paymentMethods: List<PaymentMethod>
    ) : Structure()
}
