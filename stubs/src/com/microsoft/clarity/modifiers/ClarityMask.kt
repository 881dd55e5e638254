// Stand-in for the Microsoft Clarity analytics SDK's Compose mask modifier (not served here).
// Nothing is recorded, so there is nothing to mask: the modifier is returned unchanged.
package com.microsoft.clarity.modifiers

import androidx.compose.ui.Modifier

fun Modifier.clarityMask(): Modifier = this
