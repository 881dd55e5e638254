/*
 * Fetches, creates, searches, updates and deletes patients through the remote service and turns
 * each response into a domain result. Every override passes the same four things to handleCall,
 * and handleCall returns the outcome as an Either with AppException on the left: the Retrofit
 * instance, a lambda that makes the service call, a mapper from response body to domain model, and
 * ErrorResultMapper. The mappers replace most missing strings with empty strings. They read "YES"
 * flags ignoring case, so domain models mostly get non-null values.
 */
package datasource.remote.patient

import app.api.PatientService
import app.claim.mapper.PatientMapper
import app.errors.AppException
import app.network2.ErrorResultMapper
import app.network2.handleCall
import co.obsatix.domain.models.patient.create.CreatePatientResult
import co.obsatix.domain.models.patient.get.Address
import co.obsatix.domain.models.patient.get.Gender
import co.obsatix.domain.models.patient.get.Patient
import co.obsatix.domain.models.patient.search.CurrentConsult
import co.obsatix.domain.models.patient.search.SearchPatientResult
import co.obsatix.domain.models.patient.update.UpdatePatientResult
import com.belrelin.data.model.request.patient.CreatePatientRequest
import com.belrelin.data.model.request.patient.GetCountryListRequest
import com.belrelin.data.model.request.patient.GetPatientRequest
import com.belrelin.data.model.request.patient.SearchPatientRequest
import com.belrelin.data.model.request.patient.UpdatePatientRequest
import retrofit2.Retrofit
import util.either.Either

/**
 * Implements PatientRemoteDataSource by routing each call through handleCall with the injected
 * Retrofit instance and service.
 */
class PatientRemoteImpl(
    private val retrofit: Retrofit,
    private val service: PatientService,
    private val patientMapper: PatientMapper
) : PatientRemoteDataSource {
    /**
     * Always asks for the list with the fixed "FWD" value and maps the body with a new
     * CountryListMapper.
     */
    override suspend fun getCountryList() =
        handleCall(
            retrofit,
            { service.getCountryList(GetCountryListRequest("FWD")) },
            CountryListMapper(),
            ErrorResultMapper
        )

    override suspend fun createPatient(request: CreatePatientRequest) =
        handleCall(
            retrofit,
            { service.createPatient(request) },
            {
                // A missing patientId becomes an empty string. The flag is true only for "YES" in
                // any case, so "yes" gives true and "NO" or null gives false.
                CreatePatientResult(
                    it.patientId ?: "",
                    it.profileUpdate?.equals("YES", true) ?: false
                )
            },
            ErrorResultMapper
        )

    /**
     * The id is always sent with type "NRIC" and an empty second field, whatever format idNumber
     * has.
     */
    override suspend fun searchPatient(idNumber: String) =
        handleCall(
            retrofit,
            { service.searchPatient(SearchPatientRequest("NRIC", "", idNumber, "FWD")) },
            {
                // Unlike the other mappers, patientId, profileUpdated and patientName stay
                // nullable. A null profileUpdated therefore stays null rather than becoming false,
                // while a missing patientExist becomes false.
                SearchPatientResult(
                    it.patientExist ?: false,
                    it.patientDetails?.patientId,
                    it.patientDetails?.profileUpdated?.equals("YES", true),
                    it.patientDetails?.patientName,
                    it.patientDetails?.idType ?: "",
                    it.patientDetails?.idNumber ?: "",
                    it.patientDetails?.dateOfBirth ?: "",
                    it.currentConsult?.let { currentConsult ->
                        with(currentConsult) {
                            // Built only when the response has a currentConsult, otherwise the
                            // result holds null; missing inner fields become empty strings.
                            CurrentConsult(
                                consultId ?: "",
                                apiKey ?: "",
                                sessionId ?: "",
                                token ?: ""
                            )
                        }
                    }
                )
            },
            ErrorResultMapper
        )

    /**
     * The response body is ignored and success yields Unit; the request reuses GetPatientRequest
     * with "FWD" first and the id second.
     */
    override suspend fun deletePatient(patientId: String): Either<AppException, Unit> =
        handleCall(
            retrofit,
            { service.deletePatient(GetPatientRequest("FWD", patientId)) },
            { },
            ErrorResultMapper
        )

    override suspend fun getPatient(patientId: String): Either<AppException, Patient> =
        handleCall(
            retrofit,
            { service.getPatient(GetPatientRequest("FWD", patientId)) },
            {
                with(it) {
                    // Gender matches only exact "M" or "F", case-sensitively, so "m" or null gives
                    // UNDEFINED. Phone country code and number come from the nested phoneNumber
                    // object, and each is an empty string when that object is missing.
                    Patient(
                        patientId ?: "",
                        firstName ?: "",
                        lastName ?: "",
                        profileUpdated?.equals("YES", true) ?: false,
                        idNumber ?: "",
                        emailAddress ?: "",
                        countryOfCitizenship ?: "",
                        idType ?: "",
                        dateOfBirth ?: "",
                        when (gender) {
                            "M" -> Gender.MALE
                            "F" -> Gender.FEMALE
                            else -> Gender.UNDEFINED
                        },
                        address?.let { address ->
                            with(address) {
                                // A missing address yields a null Address rather than one filled
                                // with empty strings.
                                Address(
                                    street1 ?: "",
                                    street2 ?: "",
                                    city ?: "",
                                    country ?: "",
                                    postalCode ?: ""
                                )
                            }
                        },
                        phoneNumber?.countryCode ?: "",
                        phoneNumber?.phoneNumber ?: ""
                    )
                }
            },
            ErrorResultMapper
        )

    override suspend fun updatePatient(request: UpdatePatientRequest) =
        handleCall(
            retrofit,
            { service.updatePatient(request) },
            {
                // The update response field is profileUpdated, where create reads profileUpdate;
                // both use the same case-insensitive "YES" rule, with null meaning false.
                UpdatePatientResult(
                    it.patientId ?: "",
                    it.profileUpdated?.equals("YES", true) ?: false
                )
            },
            ErrorResultMapper
        )
}
