/*
 * Passes the modifier, hide-click callback and notification flag straight through to
 * SectionHeader.
 */
package app.mypolicy.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun BooleanActionContent(
    mod: Modifier,
    onHideClick: () -> Unit,
    hasNotifs: Boolean
) = SectionHeader(mod, onHideClick, hasNotifs)
