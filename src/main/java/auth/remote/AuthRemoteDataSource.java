package auth.remote;

import core.Pair;
import core.Unit;
import continuation.Continuation2;

import app.errors.AppException;
import util.either.Either;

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

/**
 * Every method takes its continuation last and returns Object, in the suspend-function calling
 * form. Results come wrapped in Either, with AppException on the error side.
 */
public interface AuthRemoteDataSource {

    /**
     * On success, yields a pair of strings.
     */
    Object changePassword(
            ChangePasswordRequest request,
            Continuation2<? super Either<? extends AppException, Pair<String, String>>> continuation
    );

    Object clearToken(
            String accessToken,
            Continuation2<? super Either<? extends AppException, Unit>> continuation
    );

    Object forgetPassword(
            ForgetPasswordRequestV2 request,
            Continuation2<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * getAccessToken and getRefreshToken take only the continuation.
     */
    Object getAccessToken(
            Continuation2<? super Either<? extends AppException, String>> continuation
    );

    Object getRefreshToken(
            Continuation2<? super Either<? extends AppException, String>> continuation
    );

    Object login(
            LoginRequest request,
            Continuation2<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * loginWithSingPass, loginWithUsername, logout, resetPassword and verifyForgotPasswordOtp take
     * dedicated continuation classes, so callers cannot pass the generic form.
     */
    Object loginWithSingPass(
            SingPassLoginRequest request,
            SingPassLoginContinuation continuation
    );

    Object loginWithUsername(
            String accessToken,
            LoginRequest request,
            LoginWithUsernameContinuation continuation
    );

    Object logout(
            LogoutSessionContinuation continuation
    );

    Object register(
            RegisterRequest request,
            Continuation2<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    Object requestForgotPasswordOtp(
            String phoneNumber,
            Continuation2<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * Takes only the reset token; no request body.
     */
    Object resetPassword(
            String resetToken,
            ResetPasswordRequestContinuation continuation
    );

    Object sendOtp(
            String phoneNumber,
            Continuation2<? super Either<? extends AppException, Unit>> continuation
    );

    Object signUpOwner(
            SignUpOwnerRequest request,
            Continuation2<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    Object verifyForgotPasswordOtp(
            String otp,
            VerifyOtpRequest request,
            VerifyForgotOtpContinuation continuation
    );

    Object verifyMobileNo(
            VerifyMobileNoRequest request,
            Continuation2<? super Either<? extends AppException, VerifiedMobileNo>> continuation
    );

    Object verifyMobileOtp(
            String accessToken,
            String otp,
            Continuation2<? super Either<? extends AppException, OtpTokenResult>> continuation
    );

    /**
     * Takes a raw continuation, so this signature does not fix the result type.
     */
    Object verifyOtp(
            String mobileNumber,
            VerifyOtpRequest request,
            Continuation2 continuation
    );
}
