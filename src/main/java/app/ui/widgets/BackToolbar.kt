package app.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The screen's top bar: a back arrow and the title. */
@Composable
fun BackToolbar(@StringRes titleRes: Int, onClickBack: () -> Unit) = BackHeader(titleRes = titleRes, onClickBack = onClickBack)
