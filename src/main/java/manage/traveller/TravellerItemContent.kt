/*
 * Holds one traveller with a callback and, when invoked as a composable, draws a delete icon
 * button that passes that captured traveller to onSelect.
 */
package manage.traveller

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import co.obsatix.domain.models.product.travel.Traveller

class TravellerItemContent(
    val onSelect: (Traveller) -> Unit,
    val traveller: Traveller,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = {
            onSelect(traveller)
        }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
}
