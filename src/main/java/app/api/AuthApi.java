/*
 * Declares the Retrofit endpoints for sign-up, login, one-time-code checks, password reset and
 * change, session renewal and biometric login. Most calls are Kotlin suspend functions seen from
 * Java, and several send a token in the Authorization header that is passed in as a plain string.
 * Retrofit sends that string exactly as given, so any scheme prefix must already be part of it.
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path the base URL carries.
 */
package app.api;

import com.belrelin.data.model.request.auth.ChangePasswordRequest;
import com.belrelin.data.model.request.auth.ForgetPasswordRequestV2;
import com.belrelin.data.model.request.auth.LoginRequest;
import com.belrelin.data.model.request.auth.RegisterRequest;
import com.belrelin.data.model.request.auth.SetPasswordRequest;
import com.belrelin.data.model.request.auth.SignUpOwnerRequest;
import com.belrelin.data.model.request.auth.SingPassLoginRequest;
import com.belrelin.data.model.request.auth.VerifyMobileNoRequest;
import com.belrelin.data.model.request.auth.VerifyOtpRequest;
import com.belrelin.data.model.response.FwdResponse;
import com.belrelin.data.model.response.auth.ActivationOtpTokenData;
import com.belrelin.data.model.response.auth.BiometricTokenData;
import com.belrelin.data.model.response.auth.MainTokenData;
import com.belrelin.data.model.response.auth.OtpTokenData;
import com.belrelin.data.model.response.auth.SingpassUrlData;
import com.belrelin.data.model.response.auth.VerifiedMobileNoData;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most endpoints return Object and take a continuation as the last parameter. refreshToken and
 * extendSession instead return a Call and take no continuation.
 */
public interface AuthApi {

    /**
     * Returns Object because a suspend function may hand back the coroutine suspension marker,
     * while the real Response reaches the caller through the continuation. With a Response return
     * type, HTTP error statuses arrive as a Response and are not thrown, while transport failures
     * are thrown.
     */
    @POST("/v1/auth/register")
    Object register(@Body RegisterRequest body, Continuation<? super Response<FwdResponse<OtpTokenData>>> continuation);

    @POST("/v1/auth/login")
    Object login(@Body LoginRequest body, Continuation<? super Response<FwdResponse<OtpTokenData>>> continuation);

    @POST("/v1/auth/resendOtp")
    Object resendOtp(@Header("Authorization") String otpPendingToken, Continuation<? super Response<FwdResponse<OtpTokenData>>> continuation);

    /**
     * Takes the same header token as resendOtp plus the code in the body. Its payload is
     * MainTokenData, not another OtpTokenData.
     */
    @POST("/v1/auth/verifyOtp")
    Object verifyOtp(@Header("Authorization") String otpPendingToken, @Body VerifyOtpRequest body, Continuation<? super Response<FwdResponse<MainTokenData>>> continuation);

    @POST("/v1/auth/forgetPasswordv2")
    Object forgetPassword(@Body ForgetPasswordRequestV2 body, Continuation<? super Response<FwdResponse<OtpTokenData>>> continuation);

    /**
     * Reuses the LoginRequest body type and, like verifyOtp, yields MainTokenData.
     */
    @POST("/v1/auth/resetPasswordv2")
    Object resetPassword(@Header("Authorization") String token, @Body LoginRequest body, Continuation<? super Response<FwdResponse<MainTokenData>>> continuation);

    /**
     * This is not a suspending call: the returned Call must be run by the caller, and its
     * result carries MainTokenData.
     */
    @POST("/v1/auth/refreshToken")
    Call<FwdResponse<MainTokenData>> refreshToken(@Header("Authorization") String token);

    /**
     * Like refreshToken, returns an unexecuted Call. A Call can be executed or enqueued only once,
     * so a retry needs clone().
     */
    @POST("/v1/auth/extendSession")
    Call<FwdResponse<MainTokenData>> extendSession(@Header("Authorization") String sessionToken);

    @POST("/v1/auth/logout")
    Object logout(Continuation<? super Response<FwdResponse<String>>> continuation);

    @POST("/v1/auth/setPassword")
    Object setPassword(@Body SetPasswordRequest body, Continuation<? super Response<FwdResponse<ActivationOtpTokenData>>> continuation);

    /**
     * The code goes in the URL query string, not the body, even though the method is POST. A null
     * code drops the parameter.
     */
    @POST("/v1/auth/verifyActivationCode")
    Object verifyActivationCode(@Query("code") String code, Continuation<? super Response<FwdResponse<Object>>> continuation);

    /**
     * Same shape as verifyActivationCode: one query parameter, an empty POST body, and an untyped
     * Object payload.
     */
    @POST("/v1/auth/checkInvitation")
    Object checkInvitation(@Query("nric") String nric, Continuation<? super Response<FwdResponse<Object>>> continuation);

    @POST("/v1/auth/signupOwner")
    Object signUpOwner(@Body SignUpOwnerRequest body, Continuation<? super Response<FwdResponse<OtpTokenData>>> continuation);

    @POST("/v1/auth/verifyUser")
    Object verifyUser(@Body VerifyMobileNoRequest body, Continuation<? super Response<FwdResponse<VerifiedMobileNoData>>> continuation);

    /**
     * The only GET in this interface, and it takes no arguments.
     */
    @GET("/v1/auth/singpassurl")
    Object getSingpassUrl(Continuation<? super Response<FwdResponse<SingpassUrlData>>> continuation);

    @POST("/v1/auth/singpasslogin")
    Object loginWithSingpass(@Body SingPassLoginRequest body, Continuation<? super Response<FwdResponse<MainTokenData>>> continuation);

    @POST("/v1/auth/changePassword")
    Object changePassword(@Body ChangePasswordRequest body, Continuation<? super Response<FwdResponse<String>>> continuation);

    /**
     * Takes the same header and body types as verifyOtp, but its payload is a plain String rather
     * than MainTokenData.
     */
    @POST("/v1/auth/verifyOtpChanges")
    Object verifyOtpForChanges(@Header("Authorization") String otpPendingToken, @Body VerifyOtpRequest body, Continuation<? super Response<FwdResponse<String>>> continuation);

    @POST("/v1/auth/biometricRegister")
    Object registerBiometric(Continuation<? super Response<FwdResponse<BiometricTokenData>>> continuation);

    /**
     * The token is the only argument, so the POST body is empty. Like verifyOtp and
     * loginWithSingpass, it returns MainTokenData.
     */
    @POST("/v1/auth/biometricLoginNoOTP")
    Object loginWithBiometric(@Header("Authorization") String biometricToken, Continuation<? super Response<FwdResponse<MainTokenData>>> continuation);
}
