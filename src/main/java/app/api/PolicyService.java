/*
 * Gathers most insurance-policy traffic as suspending Retrofit calls: listing and detailing
 * policies, e-card activation, payout changes, cyber-cover redemption and claim submission. Simple
 * calls send one @Body object. Claim submissions with attachments are @Multipart, pairing a named
 * RequestBody that holds the form data with a list of file parts. Nearly every answer is an
 * FwdResponse around the call's data. The exceptions are the finance-company list, which has its
 * own response type, and the e-card file, which is a raw ResponseBody. Paths mostly sit under
 * /v1/policy, with a few under /v1/visitDoctor and /v1/product.
 */
package app.api;

import co.obsatix.domain.models.customer.policy.AttentionRequestParam;
import co.obsatix.domain.models.customer.policy.LifeStructureRequest;

import com.belrelin.data.model.request.claim.maid.ClaimMaidRequest;
import com.belrelin.data.model.request.customer.DocListRequestParam;
import com.belrelin.data.model.request.ecard.CheckActivationRequest;
import com.belrelin.data.model.request.ecard.InsuredDetailRequest;
import com.belrelin.data.model.request.policy.CyberContentRequest;
import com.belrelin.data.model.request.policy.CyberRedeemRequest;
import com.belrelin.data.model.request.policy.InsuranceDetailBody;
import com.belrelin.data.model.request.policy.LifeChangePayoutResultData;
import com.belrelin.data.model.request.policy.LifePolicyRequest;
import com.belrelin.data.model.request.policy.PayoutMethodResponse;
import com.belrelin.data.model.request.policy.PayoutPolicyData;
import com.belrelin.data.model.request.policy.PolicyCustomerRequest;
import com.belrelin.data.model.request.policy.PolicyIssueRequest;
import com.belrelin.data.model.request.policy.PolicyRuleRequest;
import com.belrelin.data.model.request.policy.UpdatePatientIdRequest;
import com.belrelin.data.model.request.policy.UpdatePaymentFrequencyRequestV2;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.claim.ClaimHistoryData;
import com.belrelin.data.model.response.claim.ClaimStructureData;
import com.belrelin.data.model.response.customer.attention.AttentionData;
import com.belrelin.data.model.response.customer.document.DocListData;
import com.belrelin.data.model.response.customer.policy.CyberInsuranceData;
import com.belrelin.data.model.response.customer.policy.CyberRedeemData;
import com.belrelin.data.model.response.customer.policy.PoliciesData;
import com.belrelin.data.model.response.ecard.ActivateData;
import com.belrelin.data.model.response.ecard.CheckActivationData;
import com.belrelin.data.model.response.ecard.InsuredDetailData;
import com.belrelin.data.model.response.policy.FinanceCompanyResponse;
import com.belrelin.data.model.response.policy.LifePolicyData;
import com.belrelin.data.model.response.policy.LifePolicyStructureData;
import com.belrelin.data.model.response.policy.MaidPolicyDetailsData;
import com.belrelin.data.model.response.policy.PolicyDetailData;
import com.belrelin.data.model.response.policy.PolicyRulesResponse;
import com.belrelin.data.model.response.policy.PolicySubmitData;
import com.belrelin.data.model.response.policy.UpdatePatientIdResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Multipart;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface PolicyService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segments of the base URL. With no parameters, the POST goes out with an empty body.
     */
    @POST("/v1/policy")
    Object getPolicies(Continuation<? super Response<FwdResponse<PoliciesData>>> continuation);

    /**
     * The whole list of attention parameters is one request body, so the server answers for all of
     * them in a single trip with a list of AttentionData.
     */
    @POST("/v1/policy/attentions")
    Object getAttentions(
            @Body List<AttentionRequestParam> requests,
            Continuation<? super Response<FwdResponse<List<AttentionData>>>> continuation
    );

    @POST("/v1/policy/insuredDetail")
    Object getInsuredDetail(
            @Body InsuredDetailRequest carStructureRequest,
            Continuation<? super Response<FwdResponse<InsuredDetailData>>> continuation
    );

    @POST("/v1/policy/getlifestructure")
    Object getLifeStructure(
            @Body LifeStructureRequest lifeStructureRequest,
            Continuation<? super Response<FwdResponse<LifePolicyStructureData>>> continuation
    );

    /**
     * Shares its ClaimMaidRequest body and String result with saveApplication, submitPxClaim and
     * saveMaidApplication. Only the path decides what the server does with the request.
     */
    @POST("/v1/policy/submitLifeClaim")
    Object submitLifeClaim(
            @Body ClaimMaidRequest maidPolicyClaimRequest,
            Continuation<? super Response<FwdResponse<String>>> continuation
    );

    @POST("/v1/policy/saveApplication")
    Object saveApplication(
            @Body ClaimMaidRequest maidPolicyClaimRequest,
            Continuation<? super Response<FwdResponse<String>>> continuation
    );

    @POST("/v1/policy/submitPXClaim")
    Object submitPxClaim(@Body ClaimMaidRequest maidPolicyClaimRequest, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * policyNo fills the {policyNo} segment and is encoded by Retrofit. A null value throws
     * IllegalArgumentException before the request is built.
     */
    @GET("/v1/policy/getpayoutpolicylist/{policyNo}")
    Object getPayoutPolicyList(@Path("policyNo") String policyNo, Continuation<? super Response<FwdResponse<PayoutPolicyData>>> continuation);

    /**
     * Plain GET with no parameters; the payout settings come back as PayoutMethodResponse inside
     * the wrapper.
     */
    @GET("/v1/policy/getpayoutconfig")
    Object getPayoutConfig(Continuation<? super Response<FwdResponse<PayoutMethodResponse>>> continuation);

    /**
     * The form data travels as the part named requestmodel, not data as in the claim calls. The
     * files list adds one part per element, and each of those parts carries the name and headers
     * the caller gave it.
     */
    @Multipart
    @POST("/v1/policy/submitpayoutoptionpolicy")
    Object submitPayoutOption(
            @Part("requestmodel") RequestBody requestData,
            @Part List<MultipartBody.Part>files,
            Continuation<? super Response<FwdResponse<LifeChangePayoutResultData>>> continuation);

    @POST("/v1/policy/lifedetail")
    Object getLifePolicyDetail(@Body LifePolicyRequest lifePolicyRequest, Continuation<? super Response<FwdResponse<LifePolicyData>>> continuation);

    @POST("/v1/policy/policyRule")
    Object getPolicyRules(@Body PolicyRuleRequest lifePolicyRequest, Continuation<? super Response<FwdResponse<PolicyRulesResponse>>> continuation);

    @POST("/v1/policy/policyCustomer")
    Object getPolicyCustomer(@Body PolicyCustomerRequest lifePolicyRequest, Continuation<? super Response<FwdResponse<PolicyDetailData>>> continuation);

    /**
     * Unlike its neighbours, this answer's body is FinanceCompanyResponse directly, with no
     * FwdResponse around it. The POST also has an empty body.
     */
    @POST("/v1/policy/financeComList")
    Object getFinanceCompanies(Continuation<? super Response<FinanceCompanyResponse>> continuation);

    /**
     * A POST whose only input is the policy number in the path, so the request body is empty.
     */
    @POST("/v1/policy/maiddetail/{policyNo}")
    Object getMaidPolicyDetails(@Path("policyNo") String policyNo, Continuation<? super Response<FwdResponse<MaidPolicyDetailsData>>> continuation);

    /**
     * The claim form is the RequestBody part named data. Retrofit passes a RequestBody part
     * through as given, so the caller sets its content type.
     */
    @Multipart
    @POST("/v1/policy/submitAPClaim")
    Object submitApClaim(@Part("data") RequestBody requestData,
                      @Part List<MultipartBody.Part> files,
                      Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * The data inside the wrapper is typed Object, so no fixed model is applied to the server's
     * answer.
     */
    @POST("/v1/policy/lifeSubmitV2")
    Object submitLifeV2(
            @Body UpdatePaymentFrequencyRequestV2 updatePaymentFrequencyRequestV2, Continuation<? super Response<FwdResponse<Object>>> continuation);


    /**
     * Like submitLifeV2, this call's result data is untyped Object.
     */
    @POST("/v1/policy/policyIssue")
    Object issuePolicy(
            @Body PolicyIssueRequest policyIssueRequest, Continuation<? super Response<FwdResponse<Object>>> continuation);

    /**
     * This call and the other multipart claim calls share the data-plus-files shape. An empty
     * files list still leaves the data part, so the multipart body has at least one part as long
     * as data is given.
     */
    @Multipart
    @POST("/v1/policy/submitPAClaimV2")
    Object submitPaClaimV2(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);

    @Multipart
    @POST("/v1/policy/submitInsuredPAClaimV2")
    Object submitInsuredPaClaimV2(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * Travel claims come as a pair, this one and submitInsuredTravelClaim, differing only in path.
     */
    @Multipart
    @POST("/v1/policy/submitTravelClaim")
    Object submitTravelClaim(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);

    @Multipart
    @POST("/v1/policy/submitInsuredTravelClaim")
    Object submitInsuredTravelClaim(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);


    @Multipart
    @POST("/v1/policy/submitMaidClaimV2")
    Object submitMaidClaimV2(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * The COVID-19 travel claim pair mirrors the plain travel pair, with the same parts and
     * result.
     */
    @Multipart
    @POST("/v1/policy/submitTravelC19Claim")
    Object submitTravelC19Claim(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);

    @Multipart
    @POST("/v1/policy/submitInsuredTravelC19Claim")
    Object submitInsuredTravelC19Claim(@Part("data") RequestBody requestData, @Part List<MultipartBody.Part> files, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * Each map entry becomes one part named by its key. image1 to image3 are separate parts
     * carrying their own headers, and Retrofit leaves a null image out of the request.
     */
    @Multipart
    @POST("/v1/policy/policySubmit")
    Object submitPolicy(@PartMap Map<String, RequestBody> sourceData, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2, @Part MultipartBody.Part image3, Continuation<? super Response<FwdResponse<PolicySubmitData>>> continuation);

    /**
     * A single file part. If it is null, Retrofit drops it, leaving a multipart body with no
     * parts, which OkHttp refuses to build.
     */
    @Multipart
    @POST("/v1/policy/claimupload")
    Object uploadClaimFile(@Part MultipartBody.Part file, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * Here policyNo is a query parameter, not a path segment as in getPayoutPolicyList. A null
     * value leaves it off the URL.
     */
    @GET("/v1/policy/fetchClaimHistory")
    Object getClaimHistory(@Query("policyNo") String policyNo, Continuation<? super Response<FwdResponse<List<ClaimHistoryData>>>> continuation);


    /**
     * Redemption sends one CyberRedeemRequest body and returns CyberRedeemData.
     */
    @POST("/v1/policy/cyberinsuranceRedeemV2")
    Object redeemCyberInsurance(
            @Body CyberRedeemRequest cyberRedeemRequest,
            Continuation<? super Response<FwdResponse<CyberRedeemData>>> continuation);


    /**
     * Lives under /v1/product although it returns cyber-insurance content.
     */
    @POST("/v1/product/pagecontent")
    Object getCyberContent(
            @Body CyberContentRequest cyberContentRequest,
            Continuation<? super Response<FwdResponse<CyberInsuranceData>>> continuation);

    /**
     * Each named part is a RequestBody the caller builds, sent under the exact name given, letter
     * case included. Retrofit adds the parts in parameter order, ending with the front image as a
     * part carrying its own headers.
     */
    @Multipart
    @POST("/v1/visitDoctor/activate")
    Object activateEcard(
            @Part("Name") RequestBody userName,
            @Part("PolicyNo") RequestBody policyNo,
            @Part("GroupPlan") RequestBody groupPlan,
            @Part("Nric") RequestBody nric,
            @Part("PolicyType") RequestBody type,
            @Part("PolicyStartDate") RequestBody startDate,
            @Part("PolicyEndDate") RequestBody endDate,
            @Part("Date") RequestBody date,
            @Part("IsSG") RequestBody IsSG,
            @Part("IsSeeDoctorOverseas") RequestBody IsSeeDoctorOverseas,
            @Part MultipartBody.Part frontImagePart,
            Continuation<? super Response<FwdResponse<ActivateData>>> continuation);

    // The full request URL is supplied by the caller.
    @GET
    Object getClaimStructure(
            @Url String url,
            Continuation<? super Response<FwdResponse<ClaimStructureData>>> continuation);

    @POST("/v1/visitDoctor/checkActivation")
    Object checkActivation(
            @Body CheckActivationRequest request,
            Continuation<? super Response<FwdResponse<CheckActivationData>>> continuation);

    /**
     * Sends UpdatePatientIdRequest under /v1/visitDoctor and returns UpdatePatientIdResponse in
     * the wrapper.
     */
    @POST("/v1/visitDoctor/updatePatientId")
    Object updatePatientId(
            @Body UpdatePatientIdRequest updatePatientIdRequest,
            Continuation<? super Response<FwdResponse<UpdatePatientIdResponse>>> continuation);

    /**
     * The document list is requested with a DocListRequestParam body rather than query parameters.
     */
    @POST("/v1/policy/getDocList")
    Object getDocList(
            @Body DocListRequestParam requestData,
            Continuation<? super Response<FwdResponse<DocListData>>> continuation);

    /**
     * GET answered with a plain list of strings inside the wrapper.
     */
    @GET("/v1/policy/policyTypes")
    Object getPolicyTypes(Continuation<? super Response<FwdResponse<List<String>>>> continuation);

    @POST("/v1/policy/saveMaidApplication")
    Object saveMaidApplication(@Body ClaimMaidRequest maidPolicyClaimRequest, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * productName goes out as a query parameter. The answer reuses ClaimStructureData, the same
     * type getClaimStructure returns.
     */
    @GET("/v1/policy/insuredPaFormStart")
    Object getInsuredPaFormStart(@Query("productName") String productName, Continuation<? super Response<FwdResponse<ClaimStructureData>>> continuation);

    @GET("/v1/policy/insuredPaClaimTicket")
    Object getInsuredPaClaimTicket(Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * Like getPolicyTypes, the answer is a plain list of strings.
     */
    @GET("/v1/policy/maidInsurerPlanList")
    Object getMaidInsurerPlanList(Continuation<? super Response<FwdResponse<List<String>>>> continuation);

    /**
     * The partner detail arrives as a string-to-string map, so its keys are whatever the server
     * sends.
     */
    @GET("/v1/policy/paClaimPartnerDetail")
    Object getPaClaimPartnerDetail(Continuation<? super Response<FwdResponse<Map<String, String>>>> continuation);

    // The e-card of an activated cover, as a file.
    @GET("/v1/visitDoctor/ecardFile/{eCardNumber}")
    Object getEcardFile(@Path("eCardNumber") String eCardNumber, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Answers with the same PolicyDetailData as getPolicyCustomer, but is requested with an
     * InsuranceDetailBody.
     */
    @POST("/v1/policy/insuranceDetail")
    Object getInsuranceDetail(@Body InsuranceDetailBody body, Continuation<? super Response<FwdResponse<PolicyDetailData>>> continuation);

}
