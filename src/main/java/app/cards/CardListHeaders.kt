package app.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.belrelin.codigo.R

/**
 * Title line of the empty card list, drawn as emptyState draws its title.
 */
@Composable
fun EmptyCardsHeader() = Text(
    text = stringResource(id = R.string.no_saved_cards_title),
    modifier = Modifier.fillMaxWidth().padding(top = 80.dp),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.body1.copy(
        color = AppColors.Color06,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
)

/**
 * Message line under EmptyCardsHeader, drawn as emptyState draws its message.
 */
@Composable
fun EmptyCardsMessage() = Text(
    text = stringResource(id = R.string.no_saved_cards_message),
    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.body1.copy(
        color = AppColors.Color16,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp
    )
)

/**
 * Header above a non-empty card list.
 */
@Composable
fun SavedCardsHeader() = Text(
    text = stringResource(id = R.string.manage_cards_title),
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
    style = MaterialTheme.typography.body1.copy(
        color = AppColors.Color06,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
)
