/*
 * Fills a lazy list with one progress row per step in the UI state. Each row is highlighted when
 * it matches the pager's current page. Each row gets a ScrollToItemAction built from the coroutine
 * scope, the view model, the UI state and the list state, so a tap on a row passes its index to
 * that action.
 */
package app.fatca.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class SectionRowLambda(
    private val itemState: ProductSaleState.UiState,
    private val selectionState: PagerState,
    private val onAction: CoroutineScope,
    private val viewModel: ProductSaleState,
    private val callbacks: LazyListState
) : Function1<LazyListScope> {

    override fun invoke(lazyListScope: LazyListScope) {
        val size = itemState.steps.size
        val viewModel = viewModel
        val callbacks = callbacks

        val itemState = itemState
        val item = selectionState
        val coroutineScope = onAction

        // The row count is the step count at the time this runs, so an empty steps list gives no
        // rows. Labels are one-based, so index 0 shows as 1. Every row except the first draws a
        // connecting line. With currentStepIndex 2, rows 0 to 2 are checked.
        lazyListScope.items(size) { index ->
            val step = itemState.steps[index]

            TravellerCountStep(
                isClick = item.currentPage == index,
                modifier = Modifier,
                title = step.title,
                index = index + 1,
                isNotPreExAnswerPage = if (itemState.nativePurchasePayload.shouldShowPreExMedical) {
                    // When shouldShowPreExMedical is set, indices 0 to 4 get isNotPreExAnswerPage
                    // true. Otherwise the cut-off is index 3, so index 4 gets false.
                    index < 5
                } else {
                    index < 4
                },
                isLineView = index != 0,
                isCheck = itemState.currentStepIndex >= index,
                onClick = ScrollToItemAction(
                    onAction = coroutineScope,
                    viewModel = viewModel,
                    callbacks = itemState,
                    index = index,
                    uiState = callbacks
                )
            )
        }
    }
}
