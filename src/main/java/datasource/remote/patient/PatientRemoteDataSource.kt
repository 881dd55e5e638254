/*
 * Declares six suspend patient calls, so each must run inside a coroutine. Creating and updating a
 * patient take request objects, and the other calls take a single string or nothing.
 */
package datasource.remote.patient

import app.errors.AppException
import co.obsatix.domain.models.Country
import co.obsatix.domain.models.patient.create.CreatePatientResult
import co.obsatix.domain.models.patient.get.Patient
import co.obsatix.domain.models.patient.search.SearchPatientResult
import co.obsatix.domain.models.patient.update.UpdatePatientResult
import com.belrelin.data.model.request.patient.CreatePatientRequest
import com.belrelin.data.model.request.patient.UpdatePatientRequest
import util.either.Either

/**
 * The patient calls to the backend, each giving its result or the error.
 */
interface PatientRemoteDataSource {

    suspend fun getCountryList(): Either<AppException, List<Country>>

    suspend fun createPatient(request: CreatePatientRequest): Either<AppException, CreatePatientResult>

    /**
     * The search looks a patient up by identity number, while get and delete use the backend's
     * patientId.
     */
    suspend fun searchPatient(idNumber: String): Either<AppException, SearchPatientResult>

    /**
     * On success the delete call returns Unit, so only a failure carries any information.
     */
    suspend fun deletePatient(patientId: String): Either<AppException, Unit>

    suspend fun getPatient(patientId: String): Either<AppException, Patient>

    suspend fun updatePatient(request: UpdatePatientRequest): Either<AppException, UpdatePatientResult>
}
