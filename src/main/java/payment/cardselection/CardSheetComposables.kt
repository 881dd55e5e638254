/*
 * Holds a reusable LazyListScope builder that adds a single full-width hint text item to a lazy
 * list. The card selection list calls it right after its sticky header, so the hint scrolls with
 * the cards.
 */
package payment.cardselection

import app.ui.theme.nsp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object CardSheetComposables {

    /**
     * Being a lambda with a LazyListScope receiver, it is invoked as cardHintItem() inside a
     * LazyColumn builder.
     */
    val cardHintItem: LazyListScope.() -> Unit = {
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = "You may change your default card in your profile.",
                style = MaterialTheme.typography.body2.copy(fontSize = 14.nsp, fontWeight = FontWeight.Normal),
            )
        }
    }

}
