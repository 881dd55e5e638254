/*
 * Declares suspending Retrofit calls for patient records: country lookup, create, fetch, search,
 * update and delete, each a POST under /v1/doctorAnywhere/patient. Unlike most calls in the other
 * services, these responses are not wrapped in FwdResponse. Each Response body is the record type
 * itself, or a bare list for countries.
 */
package app.api;

import com.belrelin.data.model.request.patient.CreatePatientRequest;
import com.belrelin.data.model.request.patient.GetCountryListRequest;
import com.belrelin.data.model.request.patient.GetPatientRequest;
import com.belrelin.data.model.request.patient.SearchPatientRequest;
import com.belrelin.data.model.request.patient.UpdatePatientRequest;
import com.belrelin.data.model.response.patient.CountryResponse;
import com.belrelin.data.model.response.patient.create.CreatePatientResponse;
import com.belrelin.data.model.response.patient.get.GetPatientResponse;
import com.belrelin.data.model.response.patient.search.SearchPatientResponse;
import com.belrelin.data.model.response.patient.update.UpdatePatientResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Body;

public interface PatientService {

    /**
     * The body type is a bare List of CountryResponse, so no wrapper status comes with the
     * countries.
     */
    @POST("/v1/doctorAnywhere/patient/getCountryList")
    Object getCountryList(@Body GetCountryListRequest getCountryListRequest, Continuation<? super Response<List<CountryResponse>>> continuation);

    @POST("/v1/doctorAnywhere/patient/createPatient")
    Object createPatient(@Body CreatePatientRequest createPatientRequest, Continuation<? super Response<CreatePatientResponse>> continuation);

    /**
     * The request object is converted into the body by the configured converter. Retrofit rejects
     * a null body argument with an IllegalArgumentException before anything is sent.
     */
    @POST("/v1/doctorAnywhere/patient/getPatient")
    Object getPatient(@Body GetPatientRequest getPatientRequest, Continuation<? super Response<GetPatientResponse>> continuation);

    // Takes the same body as getPatient; the answer carries nothing the app reads.
    @POST("/v1/doctorAnywhere/patient/deletePatient")
    Object deletePatient(@Body GetPatientRequest getPatientRequest, Continuation<? super Response<Object>> continuation);

    @POST("/v1/doctorAnywhere/patient/searchPatient")
    Object searchPatient(@Body SearchPatientRequest searchPatientRequest, Continuation<? super Response<SearchPatientResponse>> continuation);

    /**
     * Update has its own request and response types instead of reusing the create or get models.
     */
    @POST("/v1/doctorAnywhere/patient/updatePatient")
    Object updatePatient(@Body UpdatePatientRequest updatePatientRequest, Continuation<? super Response<UpdatePatientResponse>> continuation);
}
