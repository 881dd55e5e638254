package mypolicy.all

import E.stringResource
import E0.FontWeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun PolicyTabLabel(tab: PolicyTab, isSelected: Boolean) {
    val text = stringResource(tab.titleRes)
    // Selected and unselected tabs differ only in font weight.
    Text(
        text = text,
        fontWeight = if (isSelected) FontWeight.j else FontWeight.i
    )
}
