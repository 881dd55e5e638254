/*
 * Implements FatcaRemote by handing each FatcaApi call to handleCall, together with the Retrofit
 * instance, a success mapper and ErrorResultMapper. The result comes back as an Either of
 * AppException or a domain model. The country and tax-structure fetches pass the response's data
 * field to FatcaMapper. Tax-info submission builds a request from the payload, sends it as a
 * Moshi-serialized JSON body, and adds the files as multipart parts.
 */
package app.fatca.remote

import app.api.FatcaApi
import app.claim.mapper.FatcaMapper
import app.errors.AppException
import app.network2.ErrorResultMapper
import app.network2.handleCall
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.SubmitTaxInfoData
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload
import co.obsatix.domain.models.fatca.TaxStructureData

import com.belrelin.data.model.request.customer.profile.update.SubmitTaxInfoRequest

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import network.AppJsonHolder
import network.MultipartFileParts

import retrofit2.Retrofit

import util.either.Either

class FatcaRemoteImpl(
    private val retrofit: Retrofit,
    private val fatcaService: FatcaApi,
    private val mapper: FatcaMapper
) : FatcaRemote {
    /**
     * FatcaMapper turns the response's data into the list of CountryIH.
     */
    override suspend fun fetchCountries(): Either<AppException, List<CountryIH>> {
        return handleCall(
            retrofit = retrofit,
            call = { fatcaService.getCountryList() },
            mapper = { response -> mapper.toCountryList(response.data) },
            errorMapper = ErrorResultMapper
        )
    }

    override suspend fun fetchTaxStructure(): Either<AppException, TaxStructureData> {
        return handleCall(
            retrofit = retrofit,
            call = { fatcaService.getTaxStructure() },
            mapper = { response -> mapper.toTaxStructureData(response.data) },
            errorMapper = ErrorResultMapper
        )
    }

    /**
     * Files may be null, or the list may contain nulls. Either way the submission still goes
     * ahead.
     */
    override suspend fun submitTaxInfo(
        files: List<File?>?,
        payload: SubmitTaxInfoPayload
    ): Either<AppException, SubmitTaxInfoData> {
        // The request is built from the payload before handleCall runs. Serialization and part
        // building happen later, inside the call lambda.
        val request = SubmitTaxInfoRequest.create(payload)
        return handleCall(
            retrofit = retrofit,
            call = {
                // The request is sent as a JSON body next to one multipart part per file
                val body = AppJsonHolder.moshi.adapter(SubmitTaxInfoRequest::class.java).toJson(request)
                    .toRequestBody("application/json".toMediaType())
                val parts = files?.filterNotNull()?.map { MultipartFileParts.toPart(it, "files") } ?: emptyList()
                fatcaService.submitTaxInfo(body, parts)
            },
            mapper = { response -> mapper.toSubmitTaxInfoData(response) },
            errorMapper = ErrorResultMapper
        )
    }
}
