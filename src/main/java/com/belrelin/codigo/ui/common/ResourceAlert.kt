package com.belrelin.codigo.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * [ToastMessage] with its text given as a string resource and its icon ([type]) as a drawable.
 */
@Composable
fun showResourceAlert(
    visible: Boolean,
    modifier: Modifier = Modifier,
    @StringRes message: Int,
    @DrawableRes type: Int,
    onCall: () -> Unit,
) {
    ToastMessage(visible, modifier, stringResource(message), type, false, onCall)
}
