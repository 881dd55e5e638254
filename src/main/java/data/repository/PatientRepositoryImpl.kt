/*
 * Serves patient operations by passing simple calls straight to the remote data source and
 * building backend request objects for create and update. Country lookup, search, fetch and delete
 * forward their arguments unchanged and return the remote Either as it comes. Update and create
 * copy payload fields into request models, encode gender as a one-letter code and wrap the phone
 * number with its country code before handing the request to the remote source. Create also
 * reformats the date of birth, while update sends it as given. Failures reach callers only as the
 * Left side of the returned Either.
 */
package data.repository

import app.api2.PatientApi
import app.claim.mapper.PatientMapper
import app.errors.AppException
import app.util.date.DateFormatter
import co.obsatix.domain.models.Country
import co.obsatix.domain.models.patient.create.CreatePatientPayload
import co.obsatix.domain.models.patient.create.CreatePatientResult
import co.obsatix.domain.models.patient.get.Gender
import co.obsatix.domain.models.patient.get.Patient
import co.obsatix.domain.models.patient.search.SearchPatientResult
import co.obsatix.domain.models.patient.update.UpdatePatientPayload
import co.obsatix.domain.models.patient.update.UpdatePatientResult
import com.belrelin.data.model.AddressData
import com.belrelin.data.model.PhoneNumberData
import com.belrelin.data.model.request.patient.CreatePatientRequest
import com.belrelin.data.model.request.patient.UpdatePatientRequest
import datasource.remote.patient.PatientRemoteDataSource
import util.either.Either

/**
 * Concrete implementation of [PatientApi], the data-layer contract for patient operations.
 *
 * Works with the following collaborators:
 *
 * - [PatientRemoteDataSource] — backend calls.
 * - [PatientMapper]           — maps payloads to backend request models.
 *
 * Flow in brief:
 * 1. Converts the payload to a backend request model.
 * 2. Delegates the call to [PatientRemoteDataSource].
 * 3. Returns the backend result directly (no further transformation needed here).
 */
class PatientRepositoryImpl(
    private val patientRemote : PatientRemoteDataSource,
    private val patientMapper : PatientMapper
) : PatientApi {

    /**
     * Pure pass-through: success or AppException comes unchanged from the remote source.
     */
    override suspend fun getCountries()
        : Either<AppException, List<Country>> = patientRemote.getCountryList()

    /**
     * The nric string is forwarded as given, with no trimming or format check here.
     */
    override suspend fun searchPatient(nric: String)
        : Either<AppException, SearchPatientResult> = patientRemote.searchPatient(nric)

    /**
     * The request is built first and then sent. The date of birth goes through unformatted, unlike
     * in createPatient.
     */
    override suspend fun updatePatient(payload: UpdatePatientPayload)
        : Either<AppException, UpdatePatientResult> =

        patientMapper.run {
            // A null payload address gives a null request address, and a present one is copied
            // field by field into AddressData. The payload's requester feeds the request's
            // requestor field. The phone number and country code are always combined into one
            // PhoneNumberData.
            UpdatePatientRequest(
                lastName = payload.lastName,
                idType = payload.idType,
                address = payload.address?.let { address ->
                    AddressData(
                        country = address.country,
                        city = address.city,
                        postalCode = address.postalCode,
                        street1 = address.street1,
                        street2 = address.street2
                    )
                },
                gender = when (payload.gender) {
                    // Gender becomes a one-letter code: MALE gives "M", FEMALE gives "F", and any
                    // other value gives an empty string.
                    Gender.MALE -> "M"
                    Gender.FEMALE -> "F"
                    else -> ""
                },
                patientId = payload.patientId,
                otpRequired = payload.otpRequired,
                latitude = payload.latitude,
                dateOfBirth = payload.dateOfBirth,
                idNumber = payload.idNumber,
                requestor = payload.requester,
                firstName = payload.firstName,
                countryOfCitizenship  = payload.countryOfCitizenship,
                emailAddress = payload.emailAddress,
                phoneNumber = PhoneNumberData(payload.phoneNumber, payload.countryCode),
                idPhoto = payload.idPhoto,
                longitude = payload.longitude
            )
        }.let { patientRemote.updatePatient(it) }

    /**
     * Deletion reports only success or failure, so Right carries Unit.
     */
    override suspend fun deletePatient(patientId: String)
        : Either<AppException, Unit> = patientRemote.deletePatient(patientId)

    /**
     * Pure pass-through of the remote result for this patientId.
     */
    override suspend fun getPatient(patientId: String)
        : Either<AppException, Patient> = patientRemote.getPatient(patientId)

    /**
     * Unlike update, create always sends an address, built from the payload's flat country, city,
     * postal code and street fields.
     */
    override suspend fun createPatient(payload: CreatePatientPayload)
        : Either<AppException, CreatePatientResult> =

        patientMapper.run {
            // The date of birth is expected as day/month/year and rewritten to year-month-day; for
            // example, 25/12/1990 is sent as 1990-12-25.
            CreatePatientRequest(
                lastName = payload.lastName,
                idType = payload.idType,
                address = AddressData(
                    country = payload.country,
                    city = payload.city,
                    postalCode = payload.postalCode,
                    street1 = payload.street1,
                    street2 = payload.street2
                ),
                gender = when (payload.gender) {
                    // Same gender encoding as updatePatient. Changing one mapping without the
                    // other would make the two requests disagree.
                    Gender.MALE -> "M"
                    Gender.FEMALE -> "F"
                    else -> ""
                },
                otpRequired = payload.otpRequired,
                latitude = payload.latitude,
                dateOfBirth = DateFormatter.convertDate(
                    date = payload.dateOfBirth,
                    originPattern = "dd/MM/yyyy",
                    targetPattern = "yyyy-MM-dd"
                ),
                idNumber = payload.idNumber,
                requestor = payload.requester,
                firstName = payload.firstName,
                countryOfCitizenship = payload.countryOfCitizenship,
                emailAddress = payload.emailAddress,
                phoneNumber = PhoneNumberData(payload.phoneNumber, payload.countryCode),
                idPhoto = payload.idPhoto,
                longitude = payload.longitude
            )
        }.let { patientRemote.createPatient(it) }
}
