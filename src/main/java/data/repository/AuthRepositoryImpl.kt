/*
 * Implements AuthService by turning domain payloads into request objects for the auth remote
 * source and returning its Either results. refreshToken, login, loginWithSingPass and
 * loginWithCredentials pass a Right token through saveLoginToken, which writes it to session
 * storage and returns the stored version. Left results come back as received. loginWithOtp records
 * the user id in a field that saveLoginToken later writes as a push token, so it must run before a
 * token is saved for that write to happen. changePassword encodes both passwords and sends them as
 * Base64 without line wraps.
 */
package data.repository

import android.util.Base64
import app.api2.AuthService
import app.claim.mapper.AuthMapper
import app.customer.remote.CustomerRemoteDataSource
import app.errors.AppException
import app.session.SessionStorage
import auth.remote.AuthRemoteDataSource
import co.obsatix.domain.models.auth.payload.ChangePasswordPayload
import co.obsatix.domain.models.auth.payload.LoginPayload
import co.obsatix.domain.models.auth.payload.SignUpOwnerPayload
import co.obsatix.domain.models.auth.payload.SignUpPayload
import co.obsatix.domain.models.auth.payload.SingPassLoginPayload
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.OtpTokenResult
import com.belrelin.data.model.request.auth.ChangePasswordRequest
import com.belrelin.data.model.request.auth.ForgetPasswordRequestV2
import com.belrelin.data.model.request.auth.LoginRequest
import com.belrelin.data.model.request.auth.RegisterRequest
import com.belrelin.data.model.request.auth.SignUpOwnerRequest
import com.belrelin.data.model.request.auth.SingPassLoginRequest
import com.belrelin.data.model.request.auth.VerifyMobileNoRequest
import com.belrelin.data.model.request.auth.VerifyOtpRequest
import util.either.Either
import util.encodePassword

class AuthRepositoryImpl(
    private val authRemote: AuthRemoteDataSource,
    private val customerRemote: CustomerRemoteDataSource,
    private val preferenceStorage: SessionStorage,
    private val authMapper: AuthMapper
) : AuthService {

    /**
     * Holds a value only after loginWithOtp has run, and keeps it for the repository's lifetime.
     * While it is null, saveLoginToken skips the push-token write.
     */
    private var userId: String? = null

    override suspend fun resendOtp(mobileNo: String) = authRemote.clearToken(mobileNo)

    override suspend fun fetchSessionToken() = authRemote.getAccessToken()

    override suspend fun fetchGuestToken() = authRemote.getRefreshToken()

    override fun getCachedToken() = preferenceStorage.getMainToken()

    override suspend fun verifyOtp(
        mobileNo: String,
        otp: String
    ) = authRemote.verifyMobileOtp(mobileNo, otp)

    override suspend fun revokeSession(mobileNo: String) = authRemote.sendOtp(mobileNo)

    override fun getBiometricToken() = preferenceStorage.getBiometricToken()

    /**
     * Persists a token from a successful login and returns whichever token it stored last. A
     * caller that needs the profile filled in should use this return value rather than the token
     * it passed in.
     */
    suspend fun saveLoginToken(token: MainToken): MainToken {
        userId?.let {
            preferenceStorage.setPushToken(it)
        }
        // Written before the customer-id check, so storage already holds the token while
        // loadCustomerState is suspended.
        preferenceStorage.setMainToken(token)
        if (token.profile.customerId.isNotBlank()) {
            // With a non-blank customer id, the token is stored as is and returned without calling
            // the customer source.
            return token.apply {
                preferenceStorage.setMainToken(this)
            }
        }
        // No customer id on the token yet: fetch the full profile before storing it.
        return customerRemote.loadCustomerState().map { preferenceStorage.getProfile() }.rightOrNull()?.value?.let { profile ->
            token.copy(profile = profile)
        }.let {
            (it ?: token).apply {
                // If loadCustomerState gives a Left or a null value, the original token is stored
                // and returned. Otherwise the copy is stored, carrying the profile read from
                // storage after that call.
                preferenceStorage.setMainToken(this)
            }
        }
    }

    override suspend fun refreshToken(
        reference: String
    ): Either<AppException, MainToken> = authRemote.resetPassword(reference).let { result ->
        result.rightOrNull()?.value?.let {
            // Only a non-null Right value reaches saveLoginToken. A Left, or a Right holding null,
            // falls through the elvis and is returned as received.
            val saved = saveLoginToken(it)
            Either.Right(saved)
        } ?: result
    }

    override suspend fun requestOtp(
        mobileNo: String,
    ) = authRemote.requestForgotPasswordOtp(mobileNo)

    override suspend fun login(
        reference: String,
        payload: LoginPayload
    ): Either<AppException, MainToken> = authRemote.loginWithUsername(
        reference,
        payload.run {
            // Inside run the payload is the nearest receiver, so loginId takes payload.userId
            // rather than the class field. deviceType is fixed at 2 in every request built here.
            LoginRequest(
                loginId = userId,
                password = password,
                deviceId = deviceId,
                deviceType = 2
            )
        }
    ).let { result ->
        result.rightOrNull()?.value?.let {
            // Same as refreshToken: only a Right is saved and replaced, errors are
            // returned as received.
            val saved = saveLoginToken(it)
            Either.Right(saved)
        } ?: result
    }

    /**
     * The stored profile data is cleared only when logout returns a Right. The logout result
     * itself is returned unchanged either way.
     */
    override suspend fun getSecureKey() = authRemote.logout().also {
        if (it.rightOrNull() != null) {
            preferenceStorage.clearProfileData()
        }
    }

    override suspend fun verifyMobileNo(
        mobileNo: String,
        otp: String
    ) = authRemote.verifyMobileNo(VerifyMobileNoRequest(mobileNo, otp))

    override suspend fun signUp(
        payload: SignUpPayload
    ) = authRemote.register(
        payload.run {
            RegisterRequest(
                nric = nric,
                email = email,
                mobileNumber = phone,
                password = password,
                deviceId = deviceId
            )
        }
    )

    override suspend fun loginWithSingPass(
        payload: SingPassLoginPayload
    ): Either<AppException, MainToken> = authRemote.loginWithSingPass(
        payload.run {
            SingPassLoginRequest(
                code = code,
                state = state,
                deviceId = deviceId,
                deviceType = 2
            )
        }
    ).let { result ->
        result.rightOrNull()?.value?.let {
            // A saved token replaces the remote value in the Right, so the caller sees any profile
            // that saveLoginToken filled in.
            val saved = saveLoginToken(it)
            Either.Right(saved)
        } ?: result
    }

    override suspend fun loginWithCredentials(
        mobileNo: String,
        otp: String
    ): Either<AppException, MainToken> = authRemote.verifyForgotPasswordOtp(
        otp,
        VerifyOtpRequest(mobileNo)
    ).let { result ->
        result.rightOrNull()?.value?.let {
            // The otp goes to the remote call as its own argument, while VerifyOtpRequest carries
            // only the mobile number.
            val saved = saveLoginToken(it)
            Either.Right(saved)
        } ?: result
    }

    override suspend fun loginWithOtp(payload: LoginPayload): Either<AppException, OtpTokenResult> {
        // Recorded before the request, so it remains set even when this login returns a Left. This
        // method never saves a token itself.
        userId = payload.userId
        return authRemote.login(
            payload.run {
                LoginRequest(
                    loginId = userId,
                    password = password,
                    deviceId = deviceId,
                    deviceType = 2
                )
            }
        )
    }

    override suspend fun changePassword(
        payload: ChangePasswordPayload
    ): Either<AppException, Pair<String, String>> {
        // Each password goes through encodePassword and then Base64 with NO_WRAP, so neither
        // string contains line breaks.
        val changePassword = ChangePasswordRequest(
            currentPassword = encodePassword(payload.currentPassword).let {
                Base64.encodeToString(
                    it,
                    Base64.NO_WRAP
                )
            },
            newPassword = encodePassword(payload.newPassword).let {
                Base64.encodeToString(
                    it,
                    Base64.NO_WRAP
                )
            }
        )
        return authRemote.changePassword(changePassword)
    }

    /**
     * The remote String result is returned as is, and nothing is written to storage.
     */
    override suspend fun resetPassword(
        mobileNo: String,
        otp: String
    ): Either<AppException, String> = authRemote.verifyOtp(
        otp,
        VerifyOtpRequest(mobileNo)
    )

    override suspend fun requestVerificationOtp(nric: String): Either<AppException, OtpTokenResult> =
        authRemote.forgetPassword(ForgetPasswordRequestV2(nric))

    override suspend fun signUpOwner(
        payload: SignUpOwnerPayload
    ) = authRemote.signUpOwner(
        payload.run {
            // The request's field is named mobileno, and deviceType is the same fixed 2 as in the
            // login requests.
            SignUpOwnerRequest(
                nric = nric,
                mobileno = mobileNo,
                password = password,
                deviceId = deviceId,
                deviceType = 2
            )
        }
    )

}
