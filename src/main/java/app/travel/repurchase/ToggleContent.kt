/*
 * A 40 dp icon button with the shared empty icon-text content reports false to `onResult` on
 * click. The callback is remembered per `onResult`, so it is rebuilt only when that callback
 * changes.
 */
package app.travel.repurchase

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ToggleContent(onResult: (Boolean) -> Unit) = IconButton(
    onClick = remember(onResult) { InvokeWithFalse(onResult) },
    modifier = Modifier.size(40.dp),
    content = RepurchaseComposables.instance.emptyIconTextComposable,
)
