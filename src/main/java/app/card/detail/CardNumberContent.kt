/*
 * Renders cardState.name, not the account number, as Caption2 text with medium top padding. The
 * instance is invoked like a composable from inside an AnimatedVisibility content block, with the
 * card state fixed at construction.
 */
package app.card.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.card.detail.BravoZaDetailState.CardUiState
import app.theme.AppDimens
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

class CardNumberContent(
    private val cardState: CardUiState,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        FwdText(
            text = cardState.name,
            modifier = Modifier.padding(top = AppDimens.Medium),
            type = FWDTextType.Caption2
        )
    }
}
