/*
 * Contract for the remote authentication calls: login by request, username or SingPass,
 * registration and owner sign-up, OTP sending and checks, mobile number checks, password change
 * and reset, token reads, token clearing and logout. Each method follows the Kotlin suspend
 * convention: the caller passes a Continuation last, and the returned Object is either the result
 * or the coroutine-suspended marker, with the result then handed to that continuation. Every
 * result is an Either with an AppException on one side and the call's value on the other.
 */
package auth.remote;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.errors.AppException;
import util.either.Either;

import co.obsatix.domain.models.auth.result.MainToken;
import co.obsatix.domain.models.auth.result.OtpTokenResult;
import co.obsatix.domain.models.auth.result.VerifiedMobileNo;

import com.belrelin.data.model.request.auth.ChangePasswordRequest;
import com.belrelin.data.model.request.auth.ForgetPasswordRequestV2;
import com.belrelin.data.model.request.auth.LoginRequest;
import com.belrelin.data.model.request.auth.RegisterRequest;
import com.belrelin.data.model.request.auth.SignUpOwnerRequest;
import com.belrelin.data.model.request.auth.SingPassLoginRequest;
import com.belrelin.data.model.request.auth.VerifyMobileNoRequest;
import com.belrelin.data.model.request.auth.VerifyOtpRequest;

public interface AuthRemoteDataSource {

    /**
     * Yields a pair of two strings on success.
     */
    Object changePassword(
            ChangePasswordRequest request,
            Continuation<? super Either<? extends AppException, Pair<String, String>>> continuation
    );

    /**
     * Takes the access token to clear as an explicit argument and yields Unit, so a success
     * carries no value.
     */
    Object clearToken(
            String accessToken,
            Continuation<? super Either<? extends AppException, Unit>> continuation
    );

    Object forgetPassword(
            ForgetPasswordRequestV2 request,
            Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * getAccessToken and getRefreshToken take nothing besides the continuation and yield the token
     * as a plain string.
     */
    Object getAccessToken(
            Continuation<? super Either<? extends AppException, String>> continuation
    );

    Object getRefreshToken(
            Continuation<? super Either<? extends AppException, String>> continuation
    );

    /**
     * login, register, forgetPassword, requestForgotPasswordOtp, signUpOwner and verifyMobileOtp
     * all yield an OtpTokenResult rather than a MainToken.
     */
    Object login(
            LoginRequest request,
            Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * loginWithSingPass, loginWithUsername, resetPassword and verifyForgotPasswordOtp yield the
     * session token; logout yields the server's message.
     */
    Object loginWithSingPass(
            SingPassLoginRequest request,
            Continuation<? super Either<? extends AppException, MainToken>> continuation
    );

    /**
     * Takes the same LoginRequest type as login, plus an access token.
     */
    Object loginWithUsername(
            String accessToken,
            LoginRequest request,
            Continuation<? super Either<? extends AppException, MainToken>> continuation
    );

    Object logout(
            Continuation<? super Either<? extends AppException, String>> continuation
    );

    Object register(
            RegisterRequest request,
            Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    Object requestForgotPasswordOtp(
            String phoneNumber,
            Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * Takes a reset token, the kind verifyOtp yields.
     */
    Object resetPassword(
            String resetToken,
            Continuation<? super Either<? extends AppException, MainToken>> continuation
    );

    /**
     * Yields Unit: success carries no value.
     */
    Object sendOtp(
            String phoneNumber,
            Continuation<? super Either<? extends AppException, Unit>> continuation
    );

    Object signUpOwner(
            SignUpOwnerRequest request,
            Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    Object verifyForgotPasswordOtp(
            String otp,
            VerifyOtpRequest request,
            Continuation<? super Either<? extends AppException, MainToken>> continuation
    );

    Object verifyMobileNo(
            VerifyMobileNoRequest request,
            Continuation<? super Either<? extends AppException, VerifiedMobileNo>> continuation
    );

    /**
     * Takes the access token and the OTP as two separate strings instead of a request object.
     */
    Object verifyMobileOtp(
            String accessToken,
            String otp,
            Continuation<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * Yields the reset token of a password reset.
     */
    Object verifyOtp(
            String mobileNumber,
            VerifyOtpRequest request,
            Continuation<? super Either<? extends AppException, String>> continuation
    );
}
