/*
 * Maps a domain SubmitTaxInfoPayload into a tree of Moshi-annotated request objects, with a single
 * taxStructure root. The only public entry point is create, which calls createChanges and
 * createFatca; createFatca in turn calls createForeignTaxInfoRequests, createCountryRequest and
 * createDocumentRequests. Most leaf values are copied through as they are, so a null source field
 * stays null. The exceptions are nric, policyHolder and the four country fields, which become
 * empty strings when missing. Wrapper objects are built even when their source branch is null, so
 * a missing branch gives a present object whose fields are all null rather than an absent one.
 */
package com.belrelin.data.model.request.customer.profile.update

import co.obsatix.domain.models.consult.Document
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.ForeignTaxInfoData
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload

import com.squareup.moshi.Json

/**
 * Serialized root holding one object under the "taxStructure" key; instances are normally built
 * through the companion's create rather than by hand.
 */
data class SubmitTaxInfoRequest(
    @Json(name = "taxStructure")
    val taxStructure: Companion.TaxStructure
) {
    /**
     * Holds both the mapping helpers and the nested request types, which is why the constructor
     * parameter is typed as Companion.TaxStructure.
     */
    companion object {
        /**
         * Always returns a ChangesDataRequest with non-null client and policy, even when
         * payload.changes is null; in that case every leaf inside is null.
         */
        private fun createChanges(payload: SubmitTaxInfoPayload): ChangesDataRequest {
            // A ClientDetailsRequest is created even when payload.changes.client.details is
            // absent, so each of its fourteen old/new pairs is then null.
            val clientData =
                ClientDataRequest(
                    policies = payload.changes?.client?.policies,
                    details = ClientDetailsRequest(
                        oldId = payload.changes?.client?.details?.oldId,
                        newId = payload.changes?.client?.details?.newId,
                        oldNationality = payload.changes?.client?.details?.oldNationality,
                        newNationality = payload.changes?.client?.details?.newNationality,
                        oldMobileNumber = payload.changes?.client?.details?.oldMobileNumber,
                        newMobileNumber = payload.changes?.client?.details?.newMobileNumber,
                        oldName = payload.changes?.client?.details?.oldName,
                        newName = payload.changes?.client?.details?.newName,
                        oldGender = payload.changes?.client?.details?.oldGender,
                        newGender = payload.changes?.client?.details?.newGender,
                        oldDob = payload.changes?.client?.details?.oldDob,
                        newDob = payload.changes?.client?.details?.newDob,
                        oldEmail = payload.changes?.client?.details?.oldEmail,
                        newEmail = payload.changes?.client?.details?.newEmail
                    )
                )

            // The policies list and the two address strings are passed through unchanged; no
            // filtering or defaulting happens here.
            val policyAddress =
                PolicyAddressRequest(
                    policies = payload.changes?.policy?.address?.policies,
                    details = PolicyDetailsRequest(
                        oldAddress = payload.changes?.policy?.address?.details?.oldAddress,
                        newAddress = payload.changes?.policy?.address?.details?.newAddress
                    )
                )

            // PolicyDataRequest.address is non-nullable with no default, so a PolicyAddressRequest
            // must always be supplied here, even an empty one.
            val policyData =
                PolicyDataRequest(
                    address = policyAddress
                )

            return ChangesDataRequest(
                client = clientData,
                policy = policyData
            )
        }



        /**
         * Fills CountryIHRequest's four non-null fields, turning a null country or any null field
         * into "". For example, ih = null gives code, description, label and countryCode all equal
         * to "".
         */
        private fun createCountryRequest(ih: CountryIH?): CountryIHRequest {
            return CountryIHRequest(
                code = ih?.code ?: "",
                description = ih?.description ?: "",
                label = ih?.label ?: "",
                countryCode = ih?.countryCode ?: ""
            )
        }

        /**
         * Returns null for a null list and an empty list for an empty list; otherwise maps each
         * Document's docName and docCount one to one, keeping the order.
         */
        private fun createDocumentRequests(documents: List<Document>?): List<DocumentRequest>? {
            return documents?.map { document ->
                DocumentRequest(
                    docName = document.docName,
                    docCount = document.docCount
                )
            }
        }


        /**
         * Builds taxUSPerson, taxResidences and residential unconditionally, including their
         * nested sgTaxOnlyInfo and differentResidentialReason wrappers. taxUSPerson.documents is
         * passed on as the raw string list, while the residential documents are converted through
         * createDocumentRequests.
         */
        private fun createFatca(payload: SubmitTaxInfoPayload): FatcaDataRequest {
            return FatcaDataRequest(
                taxUSPerson = TaxUsPersonDataRequest(
                    documents = payload.fatca?.taxUSPerson?.documents,
                    isUSPerson = payload.fatca?.taxUSPerson?.isUSPerson
                ),
                taxResidences = TaxResidencesDataRequest(
                    isSgTaxPayerOnly = payload.fatca?.taxResidences?.isSgTaxPayerOnly,
                    sgTaxOnlyInfo = SgTaxOnlyInfoDataRequest(
                        isSgTinNricOrFin = payload.fatca?.taxResidences?.sgTaxOnlyInfo?.isSgTinNricOrFin,
                        sgTin = payload.fatca?.taxResidences?.sgTaxOnlyInfo?.sgTin
                    ),
                    foreignTaxInfo = createForeignTaxInfoRequests(payload.fatca?.taxResidences?.foreignTaxInfo)
                ),
                residential = ResidentialDataRequest(
                    differentResidentialReason = DifferentResidentialReasonRequest(
                        reason = payload.fatca?.residential?.differentResidentialReason?.reason,
                        textBox = payload.fatca?.residential?.differentResidentialReason?.textBox,
                        title = payload.fatca?.residential?.differentResidentialReason?.title,
                        documents = createDocumentRequests(payload.fatca?.residential?.differentResidentialReason?.documents)
                    ),
                    isResidentialSame = payload.fatca?.residential?.isResidentialSame
                )
            )
        }

        /**
         * Returns null for a null list; otherwise gives one entry per source item, in order. In
         * each entry, country is always non-null through createCountryRequest, and noTinReason is
         * always a non-null wrapper, whose three fields are null when the source has no
         * noTinReason.
         */
        private fun createForeignTaxInfoRequests(foreignTaxInfoList: List<ForeignTaxInfoData>?): List<ForeignTaxInfoDataRequest>? {
            return foreignTaxInfoList?.map { foreignTaxInfo ->
                ForeignTaxInfoDataRequest(
                    country = createCountryRequest(foreignTaxInfo.country),
                    tin = foreignTaxInfo.tin,
                    haveTin = foreignTaxInfo.haveTin,
                    noTinReason = NoTinReasonRequest(
                        reason = foreignTaxInfo.noTinReason?.reason,
                        textBox = foreignTaxInfo.noTinReason?.textBox,
                        title = foreignTaxInfo.noTinReason?.title
                    )
                )
            }
        }

        /**
         * Public entry point. It defaults a null nric or policyHolder to "", so a payload with
         * nric = null is sent with "nric": "". changes and fatca are always populated, even though
         * TaxStructure allows them to be null.
         */
        fun create(payload: SubmitTaxInfoPayload): SubmitTaxInfoRequest {
            return SubmitTaxInfoRequest(
                taxStructure = TaxStructure(
                    nric = payload.nric ?: "",
                    policyHolder = payload.policyHolder ?: "",
                    changes = createChanges(payload),
                    fatca = createFatca(payload)
                )
            )
        }

        // Data classes for request serialization

        data class TaxStructure(
            @Json(name = "nric") val nric: String,
            @Json(name = "policyHolder") val policyHolder: String,
            @Json(name = "changes") val changes: ChangesDataRequest? = null,
            @Json(name = "fatca") val fatca: FatcaDataRequest? = null
        )

        /**
         * Both sections are nullable in the type, but createChanges always sets both.
         */
        data class ChangesDataRequest(
            @Json(name = "client") val client: ClientDataRequest? = null,
            @Json(name = "policy") val policy: PolicyDataRequest? = null
        )

        /**
         * policies and details mirror the client branch of the payload's changes; details holds
         * the before and after values of the client fields.
         */
        data class ClientDataRequest(
            @Json(name = "policies") val policies: List<String>? = null,
            @Json(name = "details") val details: ClientDetailsRequest? = null
        )

        /**
         * Each attribute comes as an old/new pair, and either side may be null independently.
         */
        data class ClientDetailsRequest(
            @Json(name = "oldId") val oldId: String? = null,
            @Json(name = "newId") val newId: String? = null,
            @Json(name = "oldNationality") val oldNationality: String? = null,
            @Json(name = "newNationality") val newNationality: String? = null,
            @Json(name = "oldMobileNumber") val oldMobileNumber: String? = null,
            @Json(name = "newMobileNumber") val newMobileNumber: String? = null,
            @Json(name = "oldName") val oldName: String? = null,
            @Json(name = "newName") val newName: String? = null,
            @Json(name = "oldGender") val oldGender: String? = null,
            @Json(name = "newGender") val newGender: String? = null,
            @Json(name = "oldDob") val oldDob: String? = null,
            @Json(name = "newDob") val newDob: String? = null,
            @Json(name = "oldEmail") val oldEmail: String? = null,
            @Json(name = "newEmail") val newEmail: String? = null
        )

        /**
         * The only nested request field here with no null default; omitting it fails to compile.
         */
        data class PolicyDataRequest(
            @Json(name = "address") val address: PolicyAddressRequest,
        )

        /**
         * Same shape as ClientDataRequest, with the policy numbers alongside their before and
         * after address values.
         */
        data class PolicyAddressRequest(
            @Json(name = "policies") val policies: List<String>? = null,
            @Json(name = "details") val details: PolicyDetailsRequest? = null
        )

        data class PolicyDetailsRequest(
            @Json(name = "oldAddress") val oldAddress: String? = null,
            @Json(name = "newAddress") val newAddress: String? = null
        )

        /**
         * Groups the three tax-declaration sections; each is nullable in the type, but createFatca
         * always fills all three.
         */
        data class FatcaDataRequest(
            @Json(name = "taxUSPerson") val taxUSPerson: TaxUsPersonDataRequest? = null,
            @Json(name = "taxResidences") val taxResidences: TaxResidencesDataRequest? = null,
            @Json(name = "residential") val residential: ResidentialDataRequest? = null
        )

        /**
         * documents is a plain list of strings, unlike the DocumentRequest objects used for
         * residential documents.
         */
        data class TaxUsPersonDataRequest(
            @Json(name = "documents") val documents: List<String>? = null,
            @Json(name = "isUSPerson") val isUSPerson: Boolean? = null
        )

        /**
         * sgTaxOnlyInfo and foreignTaxInfo are declared var, so they can be reassigned after
         * construction; isSgTaxPayerOnly cannot.
         */
        data class TaxResidencesDataRequest(
            @Json(name = "isSgTaxPayerOnly") val isSgTaxPayerOnly: Boolean? = null,
            @Json(name = "sgTaxOnlyInfo") var sgTaxOnlyInfo: SgTaxOnlyInfoDataRequest? = null,
            @Json(name = "foreignTaxInfo") var foreignTaxInfo: List<ForeignTaxInfoDataRequest>? = null
        )

        /**
         * Both values are copied straight from the payload's sgTaxOnlyInfo, with null kept as
         * null.
         */
        data class SgTaxOnlyInfoDataRequest(
            @Json(name = "isSgTinNricOrFin") val isSgTinNricOrFin: Boolean? = null,
            @Json(name = "sgTin") val sgTin: String? = null
        )

        /**
         * The fields are nullable here, but createForeignTaxInfoRequests always supplies non-null
         * country and noTinReason objects.
         */
        data class ForeignTaxInfoDataRequest(
            @Json(name = "country") val country: CountryIHRequest? = null,
            @Json(name = "tin") val tin: String? = null,
            @Json(name = "haveTin") val haveTin: Boolean? = null,
            @Json(name = "noTinReason") val noTinReason: NoTinReasonRequest? = null
        )

        /**
         * All four fields are non-null Strings, which is why createCountryRequest substitutes ""
         * for missing values.
         */
        data class CountryIHRequest(
            @Json(name = "code") val code: String,
            @Json(name = "description") val description: String,
            @Json(name = "label") val label: String,
            @Json(name = "countryCode") val countryCode: String
        )

        /**
         * textBox is a Boolean flag, not free text; all three values are copied from the source
         * without defaults.
         */
        data class NoTinReasonRequest(
            @Json(name = "reason") val reason: String? = null,
            @Json(name = "textBox") val textBox: Boolean? = null,
            @Json(name = "title") val title: String? = null
        )

        /**
         * isResidentialSame and differentResidentialReason are filled independently, so a reason
         * object is sent even when the flag is true.
         */
        data class ResidentialDataRequest(
            @Json(name = "differentResidentialReason") val differentResidentialReason: DifferentResidentialReasonRequest? = null,
            @Json(name = "isResidentialSame") val isResidentialSame: Boolean? = null
        )

        /**
         * Declared as a plain class, not a data class, so it has no generated equals, hashCode,
         * copy or toString. Two instances compare by identity, which also affects equality of any
         * containing ResidentialDataRequest.
         */
        class DifferentResidentialReasonRequest(
            @Json(name = "reason") val reason: String? = null,
            @Json(name = "textBox") val textBox: Boolean? = null,
            @Json(name = "title") val title: String? = null,
            @Json(name = "documents") val documents: List<DocumentRequest>? = null
        )

        /**
         * Both fields are non-null; docName and docCount are copied directly from the domain
         * Document.
         */
        data class DocumentRequest(
            @Json(name = "docName") val docName: String,
            @Json(name = "docCount") val docCount: Int
        )
    }
}
