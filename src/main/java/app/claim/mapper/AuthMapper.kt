/*
 * Turns nullable log-in response data into domain tokens and profiles. Absent strings become empty
 * text and an absent profile becomes the empty profile, so callers do not get null there. The
 * instance method toMainToken defers to the companion's map, which calls toProfile for the nested
 * profile.
 */
package app.claim.mapper

import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.auth.result.OtpTokenResult
import co.obsatix.domain.models.auth.result.Profile
import com.belrelin.data.model.response.auth.MainTokenData
import com.belrelin.data.model.response.auth.OtpTokenData
import com.belrelin.data.model.response.auth.ProfileData

/**
 * Maps the log-in responses: the session token with its profile, and the OTP token. Missing
 * strings become empty; a missing profile becomes the empty profile.
 */
class AuthMapper {

    fun toMainToken(data: MainTokenData): MainToken = map(data)

    /**
     * Each of the four OTP fields becomes empty text when it is missing.
     */
    fun toOtpTokenResult(data: OtpTokenData): OtpTokenResult = OtpTokenResult(
        otpToken = data.otpToken.orEmpty(),
        prefix = data.prefix.orEmpty(),
        mobile = data.mobile.orEmpty(),
        otpExpiry = data.otpExpiry.orEmpty(),
    )

    companion object {
        // JvmStatic lets Java callers use map and toProfile without an instance or the Companion
        // qualifier.
        @JvmStatic
        fun map(data: MainTokenData): MainToken = MainToken(
            accessToken = data.accessToken.orEmpty(),
            refreshToken = data.refreshToken.orEmpty(),
            expiry = data.expiry.orEmpty(),
            accountType = data.accountType.orEmpty(),
            profile = data.profile?.let { toProfile(it) } ?: Profile.emptyProfile(),
        )

        // The single mobile field feeds both mobile and mobileNumber. nric, email, systemId,
        // systemClientId and customerAddressId pass through unchanged, with no empty default.
        @JvmStatic
        fun toProfile(data: ProfileData): Profile = Profile(
            address = data.address.orEmpty(),
            nationality = data.nationality.orEmpty(),
            postalCode = data.postalCode.orEmpty(),
            name = data.name.orEmpty(),
            mobile = data.mobile.orEmpty(),
            mobileNumber = data.mobile.orEmpty(),
            mobileCountryCode = data.mobileCountryCode.orEmpty(),
            unitNumber = data.unitNumber.orEmpty(),
            preferredName = data.preferredName.orEmpty(),
            nric = data.nric,
            email = data.email,
            customers = data.customers.orEmpty(),
            systemId = data.systemId,
            systemClientId = data.systemClientId,
            customerAddressId = data.customerAddressId,
            customerId = data.customerId.orEmpty(),
        )
    }
}
