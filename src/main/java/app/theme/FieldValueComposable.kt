package app.theme

import androidx.compose.ui.unit.Dp

/**
 * Insets of the field/value rows; a divider padded by [horizontalPadding] lines up with the rows'
 * content.
 */
object FieldValueComposable {
    val horizontalPadding: Dp = Dimens.horizontalPadding
}
