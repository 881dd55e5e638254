/*
 * Builds the profile settings screen by wrapping the fragment's view model UI state and a fixed
 * list of click and toggle delegates into a ProfileState and handing it to SettingsHost. Most
 * delegates are separate action classes built from the fragment. The three defined here handle
 * clinic visit history navigation, the biometric switch and the notification switch. Each of them
 * reads and writes state through the fragment and its view model.
 */
package app.profile

import android.os.Build
import androidx.compose.runtime.Composable
import app.ui.click.MessageDialog
import app.visithistory.VisitHistoriesFragment
import com.belrelin.codigo.R
import com.belrelin.codigo.models.FwdError
import com.microsoft.clarity.Clarity
import event.Event
import logging.AppLogger
import navigation.Navigator
import pub.devrel.easypermissions.EasyPermissions

/**
 * Each run of invoke builds new state and delegate objects; the fragment is the one dependency
 * they all share.
 */
class ProfileScreenComposable(val fragment: ProfileFragment) {
    @Composable
    operator fun invoke() {
        // Delegates are passed by position, so this order must match the parameter order of
        // ProfileState.Delegate.
        SettingsHost(
            state = ProfileState(
                data = ProfileState.Data(fragment.viewModel.uiState),
                delegates = ProfileState.Delegate(
                    CloseClickAction(fragment),
                    ReferralsClickAction(fragment),
                    EditProfileClickAction(fragment),
                    ChangePasswordClickAction(fragment),
                    SaveCardClickAction(fragment),
                    ManageTravellersClickAction(fragment),
                    onClickClinicVisitHistory(fragment),
                    onToggleBiometricSetup(fragment),
                    onToggleNotification(fragment),
                    LogoutClickAction(fragment),
                    VersionNameClickAction(fragment)
                )
            )
        )
    }

    companion object {
        /**
         * The returned click handler records a custom Clarity event before asking the fragment's
         * navigation host to open VisitHistoriesFragment.
         */
        private fun onClickClinicVisitHistory(fragment: ProfileFragment): () -> Unit {
            return {
                Clarity.sendCustomEvent("Clinic visit history on tap")
                fragment.navigationHost().navigate(
                    VisitHistoriesFragment::class.java
                )
            }
        }

        /**
         * Switching on never enables biometrics directly: it only shows a confirmation dialog, and
         * the view model is set enabled only in the authenticate success callback. Switching off
         * calls clearJoinCall on preference storage and disables at once.
         */
        private fun onToggleBiometricSetup(fragment: ProfileFragment): (Boolean) -> Unit {
            return lambda@{ value ->
                AppLogger.info("ProfileFragment: $value")
                // A pending event means the toggle was reset by the app, not by the user
                if (fragment.loadingState?.getContentIfNotHandled() != null) return@lambda
                if (value) {
                    // When canAuthenticate is false, nothing happens: no dialog appears and the
                    // view model is not updated.
                    if (fragment.biometricHelper.canAuthenticate()) {
                        val builder =
                            MessageDialog.Builder()
                        builder.title = fragment.getString(
                            R.string.settings_biometric_dialog_title
                        )
                        builder.message = fragment.getString(
                            R.string.settings_biometric_dialog_message
                        )
                        // OK starts authentication. The three lambdas passed to authenticate are,
                        // in order, a handler receiving a cipher, a handler that resets the
                        // switch, and a handler that shows an error dialog.
                        builder.setPositive(
                            fragment.getString(
                                R.string.label_btn_ok
                            )
                        ) {
                            fragment.biometricHelper.authenticate(
                                { cipher ->
                                    fragment.viewModel.setBiometricEnabled(true)
                                    // Enabled is set first, and then the cipher from
                                    // authentication is handed to schedule_proactive_refresh.
                                    fragment.viewModel.schedule_proactive_refresh(cipher)
                                },
                                {
                                    // A fresh Event is set before disabling. If setting false
                                    // flips the switch and calls this lambda again, the check at
                                    // the top finds the unhandled event and returns, so the call
                                    // is not treated as a user toggle.
                                    fragment.loadingState =
                                        Event(Any())
                                    fragment.viewModel.setBiometricEnabled(false)
                                },
                                {
                                    // This path reports the error only; it leaves the view model's
                                    // biometric flag and loadingState unchanged.
                                    fragment.showErrorDialog(
                                        FwdError(
                                            fragment.getString(R.string.biometric_fail),
                                            fragment.getString(
                                                R.string.biometric_no_hardware
                                            )
                                        )
                                    )
                                }
                            )
                        }
                        builder.setNegative(
                            fragment.getString(
                                R.string.sds_button_cancel
                            )
                        ) {
                            // Cancel resets the same way as the second authenticate callback: set
                            // the event first, then disable.
                            fragment.loadingState =
                                Event(Any())
                            fragment.viewModel.setBiometricEnabled(false)
                        }
                        val build =
                            builder.build()
                        // The dialog is stored before show, so currentDialog already points at it
                        // while it is displayed.
                        fragment.currentDialog = build
                        build.show(
                            fragment.childFragmentManager,
                            "Biometric_confirm_dialog"
                        )
                    }
                } else {
                    fragment.viewModel.preferenceStorage.clearJoinCall()
                    fragment.viewModel.setBiometricEnabled(false)
                }
            }
        }

        /**
         * Switching off saves the disabled state and opens system notification settings. Switching
         * on first shows an explanation dialog, and the preference becomes enabled only when, on
         * API 33 or later, the permission is already held.
         */
        private fun onToggleNotification(fragment: ProfileFragment): (Boolean) -> Unit {
            return { toggle ->
                AppLogger.debug("toggle = $toggle")
                if (!toggle) {
                    // saveToPreferences is true only on this path; every outcome of the dialog
                    // updates the preference without saving it.
                    fragment.updateNotificationPreference(
                        enabled = false,
                        saveToPreferences = true
                    )
                    fragment.openNotificationSettings()
                } else {
                    val builder = MessageDialog.Builder()
                    builder.title = fragment.getString(R.string.tap_to_notification)
                    builder.message = fragment.getString(R.string.notifications_positive)
                    builder.textAlignment = 4
                    builder.setPositive(
                        fragment.getString(R.string.allow_access)
                    ) {
                        // Below API 33 there is no runtime POST_NOTIFICATIONS permission, so the
                        // settings screen is the only route.
                        if (Build.VERSION.SDK_INT < 33) {
                            fragment.openNotificationSettings()
                        } else {
                            val array =
                                arrayOf("android.permission.POST_NOTIFICATIONS")
                            // The checks run in order. A permanently denied permission can no
                            // longer be requested, so settings are opened. A missing permission is
                            // requested. Otherwise the permission is already held and the
                            // preference is enabled.
                            if (EasyPermissions.somePermissionPermanentlyDenied(fragment, array.toList())) {
                                fragment.openNotificationSettings()
                            } else if (!EasyPermissions.hasPermissions(
                                    fragment.requireContext(),
                                    *array
                                )
                            ) {
                                // The preference is not changed here; the outcome of the request
                                // comes back to the fragment under request code 106.
                                EasyPermissions.requestPermissions(
                                    fragment,
                                    fragment.getString(
                                        R.string.notifications_positive
                                    ),
                                    106,
                                    *array
                                )
                            } else {
                                Clarity.sendCustomEvent("Notification enabled")
                                fragment.updateNotificationPreference(
                                    enabled = true,
                                    saveToPreferences = false
                                )
                            }
                        }
                    }
                    // Cancel marks notifications disabled without saving to preferences.
                    builder.setNegative(
                        fragment.getString(R.string.cancel)
                    ) {
                        fragment.updateNotificationPreference(
                            enabled = false,
                            saveToPreferences = false
                        )
                    }
                    // Unlike the biometric dialog, this one is not stored in currentDialog.
                    builder.build().show(
                        fragment.childFragmentManager,
                        "Noti_popup"
                    )
                }
            }
        }
    }
}
