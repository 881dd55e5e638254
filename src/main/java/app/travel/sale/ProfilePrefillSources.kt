package app.travel.sale

import app.address.ui.AddressEvent
import app.session.SessionStorage
import co.obsatix.domain.models.auth.result.Profile
import kotlinx.coroutines.flow.Flow

/**
 * The names under which the personal-info prefill reads the stored profile and hands its fields
 * to the sale form.
 */
internal fun SessionStorage.callState(): Flow<Profile?> = profileFlow

internal fun ProductSaleViewModel.onEvent(event: AddressEvent) = onInputEvent(event)
