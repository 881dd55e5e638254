/*
 * One-off screen events: an FwdError to report, or a delete-confirmation alert carrying its text
 * and the traveller to delete.
 */
package manage.traveller

import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.models.FwdError

sealed class ManageTravellerEvent {
    data class Error(val error: FwdError) : ManageTravellerEvent()
    data class ShowDeleteTravellerAlert(val title: String, val message: String, val traveller: Traveller) : ManageTravellerEvent()
}
