/*
 * Renders cancellation reasons as a lazy list inside a titled dialog and highlights the row whose
 * label equals the current selection. showReasonDialog passes the shared title composable and the
 * list content to DialogComponents.titledDialog and wires onClickDismissed to its action. Each row
 * only reports its label through onClickReason and keeps no selection state of its own. A caller
 * therefore has to recompose with a new selectedReason for the highlight to move.
 */
package app.listeners

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BodyFontWeight
import app.theme.BorderColor
import app.theme.SelectedBackgroundColor
import app.theme.SelectedColor
import travel.purchase.DialogComponents

/**
 * With the default empty selectedReason, no row is highlighted unless the list contains an empty
 * string. Duplicate labels equal to the selection are all highlighted.
 */
@Composable
fun showReasonDialog(
  list: List<String>,
  selectedReason: String = "",
  onClickReason: (String) -> Unit,
  onClickDismissed: () -> Unit
) {
  DialogComponents.titledDialog(
      shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
      titleComposable = ReasonComposables.policyTitleComposable,
      content = {
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // Rows are keyed by position, and selection is decided by plain string equality with
          // selectedReason.
          items(list) {
            reasonRow(
                label = it,
                selected = it == selectedReason,
                onClickReason = onClickReason
            )
          }
        }
      },
      onAction = onClickDismissed
  )
}

/**
 * Selection switches three colors: selected rows get SelectedBackgroundColor, a SelectedColor
 * border and SelectedColor text; other rows get surface, BorderColor and onSurface. Because
 * padding comes before clickable, the 8dp vertical gap between cards is outside the click target.
 * CornerSize(4) is an Int overload, which means 4 percent of the shape size.
 */
@Composable
fun reasonRow(
  label: String,
  selected: Boolean,
  onClickReason: (String) -> Unit
) = Card(
    modifier = Modifier
        .padding(vertical = 8.dp)
        .clickable { onClickReason(label) },
    shape = MaterialTheme.shapes.large.copy(CornerSize(4)),
    backgroundColor = if (selected) SelectedBackgroundColor else MaterialTheme.colors.surface,
    contentColor = MaterialTheme.colors.onSurface,
    border = BorderStroke(1.dp, if (selected) SelectedColor else BorderColor)
) {
  // fillMaxWidth makes every card as wide as the column whatever the label length, and the 16dp
  // inner padding is inside the clickable card.
  Text(
      text = label,
      modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
      style = MaterialTheme.typography.body1.copy(
          color = if (selected) SelectedColor else MaterialTheme.colors.onSurface,
          fontSize = 16.sp,
          fontWeight = BodyFontWeight
      )
  )
}
