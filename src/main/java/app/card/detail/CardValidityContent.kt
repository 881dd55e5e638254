/*
 * Renders the expiry date and CVV side by side below a medium spacer. Each is shown as a Caption2
 * label above a Body1 value, taken from the CardUiState passed at construction.
 */
package app.card.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.card.detail.BravoZaDetailState.CardUiState
import app.theme.AppDimens
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

class CardValidityContent(
    private val cardState: CardUiState,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        Spacer(modifier = Modifier.height(AppDimens.Medium))

        Row(
            modifier = Modifier,
        ) {
            Column {
                FwdText(text = "Valid thru", type = FWDTextType.Caption2)
                FwdText(
                    text = cardState.expires,
                    type = FWDTextType.Body1,
                )
            }

            // Row adds no spacing of its own, so this large gap is what keeps the expiry and CVV
            // columns apart.
            Spacer(modifier = Modifier.width(AppDimens.Large))

            Column {
                FwdText(text = "CVV", type = FWDTextType.Caption2)
                // The real cardCvv is drawn only while showDetail is true; otherwise a fixed
                // literal is shown, so changing showDetail in the state is what reveals it.
                FwdText(
                    text = if (cardState.showDetail) cardState.cardCvv else "123",
                    type = FWDTextType.Body1,
                )
            }
        }
    }
}
