package app.api2;

import app.errors.AppException;
import util.either.Either;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.Country;
import co.obsatix.domain.models.patient.create.CreatePatientPayload;
import co.obsatix.domain.models.patient.create.CreatePatientResult;
import co.obsatix.domain.models.patient.get.Patient;
import co.obsatix.domain.models.patient.search.SearchPatientResult;
import co.obsatix.domain.models.patient.update.UpdatePatientPayload;
import co.obsatix.domain.models.patient.update.UpdatePatientResult;

import java.util.List;

/**
 * Provides patient get, create, update, delete, and country list
 */
public interface PatientApi {

    /**
     * Each method here returns either its result or a suspension marker. The Either carrying an
     * AppException or the value arrives through continuation.
     */
    public Object getPatient(String customerDownlineId, Continuation<? super Either<? extends AppException, Patient>> continuation);

    public Object searchPatient(String nric, Continuation<? super Either<? extends AppException, SearchPatientResult>> continuation);
    public Object getCountries(Continuation<? super Either<? extends AppException, ? extends List<Country>>> continuation);

    public Object createPatient(CreatePatientPayload payload, Continuation<? super Either<? extends AppException, CreatePatientResult>> continuation);

    public Object updatePatient(UpdatePatientPayload payload, Continuation<? super Either<? extends AppException, UpdatePatientResult>> continuation);

    /**
     * The Continuation is raw, so the result type is not checked at compile time and callers must
     * cast what arrives.
     */
    Object deletePatient(String patientId, Continuation continuation);
}
