/*
 * Wraps each AuthApi call in handleFwdCallEither along with the Retrofit instance, a transform
 * that turns the response body into the returned value, and an error mapper that produces an
 * Either. Most methods use FallbackErrorResultMapper. changePassword and verifyMobileNo build
 * their own error results, and verifyForgotPasswordOtp and logout use ErrorResponseMapper and
 * EmptyResponseMapper. Some string arguments pass through formatToken before they reach the API.
 * Only verifyMobileOtp writes to SessionStorage.
 */
package auth.remote

import android.util.Base64
import app.api.AuthApi
import app.claim.mapper.AuthMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import network.handleFwdCallEither
import app.session.SessionStorage
import crypto.decrypt
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.OtpTokenResult
import co.obsatix.domain.models.auth.result.VerifiedMobileNo
import co.obsatix.domain.models.auth.result.VerifiedPhoneNoStatus
import com.belrelin.data.model.request.auth.ChangePasswordRequest
import com.belrelin.data.model.request.auth.ForgetPasswordRequestV2
import com.belrelin.data.model.request.auth.LoginRequest
import com.belrelin.data.model.request.auth.RegisterRequest
import com.belrelin.data.model.request.auth.SetPasswordRequest
import com.belrelin.data.model.request.auth.SignUpOwnerRequest
import com.belrelin.data.model.request.auth.SingPassLoginRequest
import com.belrelin.data.model.request.auth.VerifyMobileNoRequest
import com.belrelin.data.model.request.auth.VerifyOtpRequest
import retrofit2.Retrofit
import util.either.Either
import common.formatToken

/**
 * Holds no mutable fields of its own, and preferenceStorage is written only as a side effect of a
 * successful verifyMobileOtp.
 */
class AuthRemoteImpl(
	private val retrofit: Retrofit,
	val authService:AuthApi,
	private val authMapper:AuthMapper,
	private val preferenceStorage: SessionStorage,

	) : AuthRemoteDataSource{

	/**
	 * Calls checkInvitation with the code and turns a successful body into Unit. The error mapper
	 * also returns Either.Right(Unit), so an error body it handles does not produce a Left here.
	 */
	override suspend fun clearToken(invitationCode: String): Either<AppException, Unit> =
		handleFwdCallEither(retrofit, { authService.checkInvitation(invitationCode) },{_,_->

		  },
			{_->Either.Right(Unit)
			}
		)


	override suspend fun getAccessToken(): Either<AppException, String> =
		handleFwdCallEither(retrofit, { authService.getSingpassUrl() },{data,_->
			// The URL arrives Base64-encoded and encrypted
			Base64.decode(data.url?:"", Base64.NO_WRAP).let {
				// The decrypted bytes are read as UTF-8 to form the returned String. A null url
				// takes the empty fallback before Base64 decoding.
				it.decrypt().toString(Charsets.UTF_8)
			}
		}, FallbackErrorResultMapper)



	/**
	 * Returns the token field of the registerBiometric response, or an empty string when the body
	 * has none.
	 */
	override suspend fun getRefreshToken(): Either<AppException, String> = handleFwdCallEither(
		client = retrofit,
		apiCall = { authService.registerBiometric() },
		transform = { data, _ ->
			data.token ?: ""
		},
		errorTransform = FallbackErrorResultMapper
	)

	/**
	 * The success transform returns two empty strings, so a non-empty pair can only come from the
	 * error-body branch below.
	 */
	override suspend fun changePassword(request: ChangePasswordRequest): Either<AppException, Pair<String, String>> =
		handleFwdCallEither(
			client = retrofit,
			apiCall = { authService.changePassword(request) },
			transform = { _, _ ->  Pair("","")  },
			errorTransform = { response -> response.let {
				// An error body with errorCode 0 counts as success: errorCode 0 with title T and
				// message M yields Right(Pair(T, M)). Any other code, or a null body, gives an
				// ApiError with fallback text and code -1 when the body carries no code.
				if(it?.errorCode==0) Either.Right(Pair(it.errorTitle?:"",it.errorMsg?:""))
				else Either.Left(AppException.ApiError(it?.errorMsg ?: "Something went wrong",
					it?.errorTitle ?: "Error",it?.errorCode
					?:-1))}
		}
	)

	override suspend fun verifyMobileOtp(
		otp: String,
		mobile: String
	): Either<AppException, OtpTokenResult> =
		handleFwdCallEither(
			retrofit,
			{
				// Sends mobile and otp, in that order, as a SetPasswordRequest through
				// setPassword.
				authService.setPassword(  SetPasswordRequest(
					mobile,
					otp,
				)
                )},
			transform = { any,_ ->
				any.run {
					// Stores the response loginId through setPushToken before the result is built,
					// using an empty string when loginId is absent.
					preferenceStorage.setPushToken(loginId?:"")
					// this.mobile selects the response field, because the bare name would resolve
					// to the method parameter, which shadows the receiver member.
					OtpTokenResult(
						otpToken = otpToken?:"",
						prefix = prefix?:"",
						mobile = this.mobile?:"",
						otpExpiry = otpExpiry?:"")
				}
			},
			errorTransform = FallbackErrorResultMapper
    	)

	/**
	 * Follows the same pattern as clearToken: verifyActivationCode is called with referrerCode,
	 * and the error mapper also returns Right(Unit).
	 */
	override suspend fun sendOtp(referrerCode: String): Either<AppException, Unit> {
		return handleFwdCallEither(retrofit,
			{authService.verifyActivationCode(referrerCode)},
			{_,_->

			},
			{_->Either.Right(Unit)
			})
	}

	/**
	 * The OTP of a password reset: [otp] is the pending token, and the reset token comes back.
	 */
	override suspend fun verifyOtp(otp: String,request: VerifyOtpRequest):  Either<AppException, String>{
		// The transform passes the body through unchanged, so the body type of verifyOtpForChanges
		// is itself the returned String.
		return handleFwdCallEither(retrofit,{authService.verifyOtpForChanges(formatToken(otp), request)},
			{any,_->
				any
			},FallbackErrorResultMapper
		)
	}


	/**
	 * Converts the body with the injected authMapper instance, unlike the MainToken methods below.
	 */
	override suspend fun login(request: LoginRequest): Either<AppException, OtpTokenResult> =
		handleFwdCallEither(
		client = retrofit,
			apiCall = { authService.login(request) },
			transform = { data, _ ->
				authMapper.toOtpTokenResult(data)
			},
			errorTransform = FallbackErrorResultMapper
		)

	override suspend fun signUpOwner(request: SignUpOwnerRequest): Either<AppException, OtpTokenResult> =  handleFwdCallEither(
		client = retrofit,
		apiCall = { authService.signUpOwner(request) },
		transform = { data, _ ->
			authMapper.toOtpTokenResult(data)
		},
		errorTransform = FallbackErrorResultMapper
	)


	/**
	 * Calls resetPassword with the formatted userName and the request, and maps the body with
	 * AuthMapper.map rather than the injected authMapper.
	 */
	override suspend fun loginWithUsername(
		userName: String,
		request: LoginRequest
	): Either<AppException, MainToken> = handleFwdCallEither(
		retrofit,
		{authService.resetPassword(formatToken(userName), request)},
		transform={data,_->
			AuthMapper.map(data)
		},
		errorTransform = FallbackErrorResultMapper
	)

	/**
	 * resendOtp receives only the formatted string argument.
	 */
	override suspend fun requestForgotPasswordOtp(request: String): Either<AppException, OtpTokenResult> =
		handleFwdCallEither(
		client = retrofit,
			apiCall = { authService.resendOtp(formatToken(request)) },
			transform = { data, _ ->
				authMapper.toOtpTokenResult(data)
			},
			errorTransform = FallbackErrorResultMapper
		)




	override suspend fun forgetPassword(phoneNo: ForgetPasswordRequestV2): Either<AppException, OtpTokenResult> =
		handleFwdCallEither(
		client = retrofit,
			apiCall = { authService.forgetPassword(phoneNo) },
			transform = { data, _ ->
				data.run {
					// No parameter named mobile is in scope here, so the bare name reads the
					// response field.
					OtpTokenResult(
						otpToken = otpToken?:"",
						prefix = prefix?:"",
						mobile = mobile?:"",
						otpExpiry = otpExpiry?:""
					)
				}
			},
			errorTransform = FallbackErrorResultMapper
		)


	/**
	 * Treats data as nullable, so each field falls back to an empty string when either the body or
	 * the field is missing.
	 */
	override suspend fun register(request: RegisterRequest): Either<AppException, OtpTokenResult> =
		handleFwdCallEither(
			client = retrofit,
			apiCall = { authService.register(request) },
			transform = { data, _ ->
				OtpTokenResult(
					otpToken = data?.otpToken?:"",
					prefix = data?.prefix?:"",
					mobile = data?.mobile?:"",
					otpExpiry = data?.otpExpiry?:""
				)
			},
			errorTransform = FallbackErrorResultMapper
		)






	/**
	 * The OTP of a log-in: [otp] is the pending token, and the session token comes back.
	 */
	override suspend fun verifyForgotPasswordOtp(otp: String, request: VerifyOtpRequest): Either<AppException, MainToken> =
		handleFwdCallEither(retrofit,{authService.verifyOtp(formatToken(otp), request)},{data,_->
			AuthMapper.map(data)
		},ErrorResponseMapper)

	/**
	 * Returns the body unchanged as the success value, and error responses go to
	 * EmptyResponseMapper.
	 */
	override suspend fun logout(): Either<AppException, String> =
		handleFwdCallEither(retrofit, { authService.logout() },{data,_->data},
			EmptyResponseMapper)

	/**
	 * Maps the status text exactly: "FL" gives FL, and any other value, including null or an
	 * unlisted code, gives N. The error branch always returns a Left ApiError built from message
	 * and title only, so no error code is passed on.
	 */
	override suspend fun verifyMobileNo(mobileNo: VerifyMobileNoRequest): Either<AppException, VerifiedMobileNo> {
		return handleFwdCallEither(
			client = retrofit,
			apiCall = { authService.verifyUser(mobileNo) },
			transform = { data, _ ->
				val status = when(data?.status) {
					"A" -> VerifiedPhoneNoStatus.A
					"C" -> VerifiedPhoneNoStatus.C
					"L" -> VerifiedPhoneNoStatus.L
					"P" -> VerifiedPhoneNoStatus.P
					"FL" -> VerifiedPhoneNoStatus.FL
					else -> VerifiedPhoneNoStatus.N
				}
				VerifiedMobileNo(status = status,description = data?.description?:"")
			},
			errorTransform = { response ->
				Either.Left(AppException.ApiError(response?.errorMsg ?: "Something went wrong. Please try again.",
					response?.errorTitle ?: "Error"))
			}
		)
	}

	/**
	 * Maps the body to MainToken with AuthMapper.map and uses the fallback error mapper.
	 */
	override suspend fun loginWithSingPass(request: SingPassLoginRequest): Either<AppException, MainToken> =
		handleFwdCallEither(retrofit, { authService.loginWithSingpass(request) },{data,_->
			AuthMapper.map(data)
		},
			FallbackErrorResultMapper)

	/**
	 * Log-in with the stored biometric token, with no OTP step.
	 */
	override suspend fun resetPassword(otpToken: String): Either<AppException, MainToken> {
		// The otpToken argument passes through formatToken before it is sent to
		// loginWithBiometric.
		return handleFwdCallEither(
			client = retrofit,
			apiCall = { authService.loginWithBiometric(formatToken(otpToken)) },
			transform = { data, _ ->
				AuthMapper.map(data)
			},
			errorTransform = FallbackErrorResultMapper
		)

	}









}
