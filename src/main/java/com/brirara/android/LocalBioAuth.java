package com.brirara.android;

/**
 * Local biometric authentication data of the strong-customer-auth device info; carried as is.
 */
class LocalBioAuth {
}
