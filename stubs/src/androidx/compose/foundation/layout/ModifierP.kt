// Stand-in: Compose's layout modifier under its shortened name Modifier.p(); hands on to
// Compose's own wrapContentHeight().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.p(): Modifier = this.wrapContentHeight()
