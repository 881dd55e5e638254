/*
 * Draws a dismissible message row: when visible it lays out the icon and the text on a rounded
 * background, in the error colour or the normal one, and a tap anywhere on the row runs onClose.
 * The caller owns visibility; onClose does not hide the row by itself.
 */
package com.belrelin.codigo.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A short message with an icon over the screen while [visible]; a tap on it calls [onClose].
 * [isError] shows it in the error colour.
 */
@Composable
fun ToastMessage(
    visible: Boolean,
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes icon: Int,
    isError: Boolean = false,
    onClose: () -> Unit,
) {
    // Returning early emits nothing, so a hidden message takes no room; it shows again only when
    // the caller passes visible true.
    if (!visible) return
    // Background, then clickable, then padding: the padded area is both painted and part of the
    // tap target.
    Row(
        modifier = modifier
            .background(if (isError) Color(0xFFFDECEA) else Color(0xFFE9F7EF), RoundedCornerShape(8.dp))
            .clickable { onClose() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // An unspecified tint keeps the drawable's own colours; a null contentDescription leaves
        // the icon out of accessibility, since the text carries the message.
        Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified)
        Text(text = message, color = Color(0xFF183028))
    }
}
