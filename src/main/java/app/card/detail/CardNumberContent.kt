package app.card.detail

import E0.D_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.card.detail.BravoZaDetailState.CardUiState
import app.function.TriFunction
import app.theme.AppDimens
import app.ui.widgets.FwdText
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * Shows the card name under a medium top padding, read from the CardUiState passed in when this is
 * built.
 */
class CardNumberContent(
    private val cardState: CardUiState,
) : TriFunction<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int
    ) {
        FwdText(
            text = cardState.name,
            modifier = Modifier.padding(top = AppDimens.Medium),
            type = FWDTextType.Caption2,
            textStyle = D_2.j
        )
    }
}
