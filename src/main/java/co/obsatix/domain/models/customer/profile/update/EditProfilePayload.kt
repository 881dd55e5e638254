/*
 * Pairs the edited Profile with one change flag per field group; as Serializable, it can pass
 * through Java serialization, provided Profile is serializable too.
 */
package co.obsatix.domain.models.customer.profile.update

import co.obsatix.domain.models.auth.result.Profile
import java.io.Serializable

data class EditProfilePayload(
    val hasNameChanged: Boolean,
    val hasNricChanged: Boolean,
    val hasNationalityChanged: Boolean,
    val hasEmailChanged: Boolean,
    val hasAddressChanged: Boolean,
    val updatedProfile: Profile,
) : Serializable
