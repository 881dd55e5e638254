/*
 * Drives splash-screen decisions by running repository and use-case calls in viewModelScope
 * coroutines and reporting each outcome as a SplashEvent through emitEvent. getMasterData copies a
 * cached access token into session storage, then loads master data and emits Start whichever way
 * the load ends. verifyActivationCode revokes a session with the activation code. It maps API
 * error codes 4014 and 4015 to dedicated events and any other failure to Error. On success it logs
 * out first when a profile is stored. logout either runs the given callback or emits Continue once
 * logout succeeds.
 */
package app.splash

import app.api2.AuthService
import app.api2.ContactUsService
import app.api2.NotificationService
import app.errors.AppException.ApiError
import app.session.SessionStorage
import app.session2.LogoutUseCase
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import co.obsatix.domain.models.FwdMessage
import kotlinx.coroutines.launch

class SplashViewModel(
    private val contentRepository: ContactUsService,
    private val authRepository: AuthService,
    private val notificationRepository: NotificationService,
    private val preferenceStorage: SessionStorage,
    private val logoutUseCase: LogoutUseCase,
    private val errorHelper: ErrorHelper
) : BaseViewModel<SplashEvent>() {

    fun getMasterData() {
        viewModelScope.launch {
            // The token is stored before the master-data request starts, because both steps run in
            // order in the same coroutine; a null token leaves storage unchanged.
            authRepository.getCachedToken()
                ?.accessToken
                ?.let { preferenceStorage.setAccessToken(it) }

            contentRepository
                .getMasterData()
                .foldSuspend(
                    {
                        emitEvent(SplashEvent.Start)
                    },
                    {
                        emitEvent(SplashEvent.Start)
                    }
                )
        }
    }

    fun verifyActivationCode(activationCode: String) {
        viewModelScope.launch {
            authRepository.revokeSession(activationCode).fold(
                { error ->
                    var handled = false
                    if (error is ApiError)
                        when (error.errorCode) {
                            4014 -> {
                                handled = true
                                // if code was used
                                emitEvent(
                                    SplashEvent.AccountCreated(
                                        FwdMessage(
                                            title = error.title,
                                            message = error.message
                                        )
                                    )
                                )
                            }
                            4015 -> {
                                handled = true
                                // if code is not valid anymore
                                emitEvent(
                                    SplashEvent.ActivationLinkInvalid(
                                        FwdMessage(
                                            title = error.title,
                                            message = error.message
                                        )
                                    )
                                )
                            }
                        }
                    if (handled.not()) {
                        // Any other error
                        emitEvent(SplashEvent.Error(errorHelper.toFwdError(error)))
                    }
                },
                {
                    // On Success
                    preferenceStorage.getProfile()?.let {
                        // User has logged in session
                        logout(
                            onSuccess = {
                                // Continue with account creation
                                emitEvent(SplashEvent.ActivationLinkValid(activationCode))
                            }
                        )
                    } ?: kotlin.run {
                        // No stored profile means there is no session to end, so the code is
                        // reported valid right away.
                        emitEvent(SplashEvent.ActivationLinkValid(activationCode))
                    }
                }
            )
        }
    }

    fun logout(onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            logoutUseCase.logout().fold(
                { error ->
                    emitEvent(SplashEvent.Error(errorHelper.toFwdError(error)))
                },
                {
                    // A non-null callback replaces Continue entirely, letting the caller decide
                    // what to emit; a null callback falls back to Continue.
                    onSuccess?.let {
                        it.invoke()
                    } ?: kotlin.run {
                        emitEvent(SplashEvent.Continue)
                    }
                }
            )
        }
    }
}
