package travel.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [DialogComponents.titledDialog] with a title, its content and a dismiss action. */
@Composable
fun titledDialog(
    title: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit,
    onClickDismiss: () -> Unit,
) = DialogComponents.titledDialog(titleComposable = title, onDismiss = onClickDismiss, content = content)

/** [DialogComponents.titledDialog] whose header is [contentLambda]; dismissing confirms. */
@Composable
fun titledDialog(
    contentLambda: @Composable (Modifier) -> Unit,
    onConfirm: () -> Unit,
    okButton: @Composable () -> Unit,
) = DialogComponents.titledDialog(titleComposable = contentLambda, onDismiss = onConfirm, content = okButton)
