/*
 * Converts the FATCA and CRS service responses, which may be null or partly null, into domain
 * models for the country list, the tax structure and the submit result. Strings and flags get
 * empty and false defaults, but the tax structure's lists and nested blocks stay null when the
 * response omits them.
 */
package app.claim.mapper

import co.obsatix.domain.models.consult.Document
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.DifferentResidentialReason
import co.obsatix.domain.models.fatca.NoTinReason
import co.obsatix.domain.models.fatca.SubmitTaxInfoData
import co.obsatix.domain.models.fatca.TaxStructureData
import co.obsatix.domain.models.fatca.TaxUSPersonStructure
import com.belrelin.data.model.response.fatca.CountryResponse
import com.belrelin.data.model.response.fatca.SubmitTaxInfoResponse
import com.belrelin.data.model.response.fatca.TaxStructureResponse

/**
 * Maps the FATCA/CRS service's countries, tax structure and submit result to the domain. Missing
 * strings become empty and missing flags false.
 */
class FatcaMapper {

    /**
     * A null list gives an empty list, and each entry's four strings default to empty text.
     */
    fun toCountryList(data: List<CountryResponse>?): List<CountryIH> = data.orEmpty().map {
        CountryIH(
            code = it.code.orEmpty(),
            description = it.description.orEmpty(),
            label = it.label.orEmpty(),
            countryCode = it.countryCode.orEmpty(),
        )
    }

    /**
     * The ?.map keeps absence visible: a null response or a missing list gives null here, not an
     * empty list, so callers must check for it.
     */
    fun toTaxStructureData(data: TaxStructureResponse?): TaxStructureData = TaxStructureData(
        noTinReasons = data?.noTinReasons?.map {
            // A missing textBox becomes false. The residential reasons below use the same
            // defaults; their documents list also stays null when missing, and a missing docCount
            // becomes 0.
            NoTinReason(reason = it.reason.orEmpty(), textBox = it.textBox ?: false, title = it.title.orEmpty())
        },
        taxUSPersonStructure = data?.taxUSPersonStructure?.let {
            TaxUSPersonStructure(it.description.orEmpty(), it.supportingDocument.orEmpty())
        },
        differentResidentialReasons = data?.differentResidentialReasons?.map { reason ->
            DifferentResidentialReason(
                reason = reason.reason.orEmpty(),
                textBox = reason.textBox ?: false,
                title = reason.title.orEmpty(),
                documents = reason.documents?.map { Document(it.docName.orEmpty(), it.docCount ?: 0) },
            )
        },
    )

    /** The error fields of the response become code and message, for the caller to check. */
    fun toSubmitTaxInfoData(data: SubmitTaxInfoResponse): SubmitTaxInfoData = SubmitTaxInfoData(
        data = data.data.orEmpty(),
        title = data.title,
        currentDateTime = data.currentDateTime,
        code = data.code.orEmpty(),
        message = data.message.orEmpty(),
    )
}
