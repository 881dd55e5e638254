package app.session2

/**
 * Gives the device id (the Firebase messaging token), under the name the consultation sign-up uses.
 */
typealias DeviceIdProvider = GetFcmTokenUseCase
