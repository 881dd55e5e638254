package app.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun GuideContent(
    fragment: GuideFragment
) {
    // Both callbacks are kept across recompositions for the same fragment
    val onClickConfirm = remember(fragment) { NavigateAction(fragment) }
    val onClickBack = remember(fragment) { BackAction(fragment) }
    // onClickBack reaches the header card's icon in GuideDialog; onClickConfirm reaches the bottom
    // button.
    GuideDialog(
        onClickConfirm = onClickConfirm,
        onClickBack = onClickBack
    )
}
