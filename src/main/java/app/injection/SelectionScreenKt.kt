/*
 * Builds a fixed-height selection dialog with a header that cancels on back, side-by-side lazy
 * lists of month and year labels, and a confirm button. The state's uiState flow is collected once
 * into a State shared by every row renderer and the button, so each emission refreshes highlights,
 * list contents and the enabled flag together. Clicks go out through the state's delegates.
 */
package app.injection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.ui.widgets.DialogHeader
import app.ui.widgets.FwdText
import app.ui.widgets.MainButton
import com.belrelin.codigo.R
import com.belrelin.codigo.ui.common.FWDTextType

/**
 * Renders month and year selection columns with footer confirm action.
 */
@Composable
fun SelectionScreen(state: MonthSelectorState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(460.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val data = state.data
        val delegates = state.delegates

        DialogHeader(
            title = data.title,
            background = MaterialTheme.colors.primary.copy(alpha = 0.1f),
            onBack = delegates.onCancel
        )
        // Until the flow first emits, rows and the button read a freshly constructed default
        // UiState.
        val uiState = data.uiState.collectAsState(initial = MonthSelectorState.UiState())

        // weight(1f) gives the row the column height left after the header and footer, so the
        // lists scroll within that space.
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LazyColumn(modifier = Modifier.weight(1f)) {
                val months = uiState.value.months
                // Keys come from MonthKeyMapper applied to the label at each index, and LazyColumn
                // requires them to be unique within the list.
                items(
                    count = months.size,
                    key = IndexedItemMapper(MonthKeyMapper, months),
                    contentType = IndexedItemContentMapper(NullKeyLambda, months)
                ) { index ->
                    LabelItemRenderer(months, uiState, state)(this, index)
                }
            }

            Spacer(modifier = Modifier.width(Dimens.columnSpacing))

            LazyColumn(modifier = Modifier.weight(1f)) {
                val years = uiState.value.years
                // Year labels serve as their own keys, so repeated year strings would break
                // LazyColumn's unique-key rule; the content type is always null.
                items(
                    count = years.size,
                    key = IndexedSecondaryItemMapper(IdentityStringMapper, years),
                    contentType = IndexedSecondaryContentMapper(NullKeyProvider, years)
                ) { index ->
                    SecondaryItemRenderer(years, uiState, state)(this, index)
                }
            }
        }

        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth()
                .padding(
                    start = Dimens.contentPadding,
                    top = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    bottom = Dimens.footerBottomPadding
                ),
            contentAlignment = Alignment.TopCenter
        ) {
            // onConfirm is passed as is, and the button is enabled only while the latest UiState's
            // enableToConfirm is true.
            MainButton(
                labelRes = R.string.confirm_selection,
                onClick = delegates.onConfirm,
                isEnabled = uiState.value.enableToConfirm
            )
        }
    }
}

/**
 * A selectable label row; when selected it shows a tick and highlights the text.
 */
@Composable
fun LabelItem(
    name: String,
    isSelected: (String) -> Boolean,
    modifier: Modifier = Modifier
) {
    // The predicate runs once per composition of the row; for years it compares the name with
    // selectedYear.
    val selected = isSelected.invoke(name)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only selected rows get the tick icon, which pushes their text to the right of unselected
        // rows' text.
        if(selected){
            Icon(
                painterResource(R.drawable.ic_tick),
                "tick",
                tint = MaterialTheme.colors.primary
            )
        }
        // Unselected rows pass null as the color rather than a theme color.
        FwdText(
            text = name,
            type = FWDTextType.Label,
            color = if (selected) MaterialTheme.colors.primary else null
        )
    }
}
