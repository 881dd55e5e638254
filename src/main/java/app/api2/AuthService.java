/*
 * Declares the authentication calls. getBiometricToken and getCachedToken answer synchronously;
 * every other method is a Kotlin suspend function seen from Java, taking a trailing Continuation
 * and returning either its result or the coroutine suspension marker as Object. Each suspended
 * result is an Either whose left side is an AppException, so callers handle both sides. Success
 * types group the calls: MainToken for login, loginWithCredentials, loginWithSingPass and
 * refreshToken; OtpTokenResult for the OTP, sign-up and verifyOtp calls; Unit for resendOtp and
 * revokeSession; String for the key, token-fetch and resetPassword calls.
 */
package app.api2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.auth.BiometricToken;
import co.obsatix.domain.models.auth.payload.ChangePasswordPayload;
import co.obsatix.domain.models.auth.payload.LoginPayload;
import co.obsatix.domain.models.auth.payload.SignUpOwnerPayload;
import co.obsatix.domain.models.auth.payload.SignUpPayload;
import co.obsatix.domain.models.auth.payload.SingPassLoginPayload;
import co.obsatix.domain.models.auth.result.MainToken;
import co.obsatix.domain.models.auth.result.OtpTokenResult;
import co.obsatix.domain.models.auth.result.VerifiedMobileNo;

import app.errors.AppException;

import util.either.Either;

public interface AuthService {
    /**
     * Reads without suspending; there is no Continuation and no Either to unwrap.
     */
    BiometricToken getBiometricToken();

    MainToken getCachedToken();

    Object getSecureKey(Continuation<? super Either<? extends AppException, String>> continuation);

    Object login(String reference, LoginPayload loginPayload, Continuation<? super Either<? extends AppException, MainToken>> continuation);

    Object loginWithCredentials(String mobileNo, String otp, Continuation<? super Either<? extends AppException, MainToken>> continuation);

    Object loginWithOtp(LoginPayload loginPayload, Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation);

    Object loginWithSingPass(SingPassLoginPayload singPassLoginPayload, Continuation<? super Either<? extends AppException, MainToken>> continuation);

    /**
     * Takes the same reference string as login, but no payload.
     */
    Object refreshToken(String reference, Continuation<? super Either<? extends AppException, MainToken>> continuation);

    Object requestOtp(String mobileNo, Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation);

    Object requestVerificationOtp(String nric, Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation);

    Object resendOtp(String mobileNo, Continuation<? super Either<? extends AppException, Unit>> continuation);

    Object resetPassword(String mobileNo, String otp, Continuation<? super Either<? extends AppException, String>> continuation);

    Object revokeSession(String mobileNo, Continuation<? super Either<? extends AppException, Unit>> continuation);

    Object signUp(SignUpPayload signUpPayload, Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation);

    Object signUpOwner(SignUpOwnerPayload signUpOwnerPayload, Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation);

    /**
     * Takes the same mobile number and OTP as verifyOtp, but succeeds with a VerifiedMobileNo
     * rather than an OtpTokenResult.
     */
    Object verifyMobileNo(String mobileNo, String otp, Continuation<? super Either<? extends AppException, VerifiedMobileNo>> continuation);

    Object verifyOtp(String mobileNo, String otp, Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation);

    Object fetchSessionToken(Continuation<? super Either<? extends AppException, String>> continuation);

    Object fetchGuestToken(Continuation<? super Either<? extends AppException, String>> continuation);

    /**
     * The only call whose success value is a kotlin.Pair, holding two Strings.
     */
    Object changePassword(ChangePasswordPayload changePasswordPayload, Continuation<? super Either<? extends AppException, kotlin.Pair<String, String>>> continuation);

}
