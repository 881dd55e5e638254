/*
 * Builds the policies screen as a scaffold holding a top bar, a tab row and a horizontal pager.
 * The tab row and the pager share one PagerState, so tapping a tab scrolls the pager and swiping
 * the pager changes the selected tab. Tabs and pages both come from the same fixed list of
 * LabeledAction items, and each page renders its item's content with the screen state. The
 * selected tab is marked by an animated background colour rather than by the indicator.
 */
package mypolicy.all

import com.belrelin.codigo.R
import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRow as MaterialTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import components.TopBar
import kotlinx.coroutines.launch
import theme.Radius
import app.theme.Spacing

/**
 * Compose UI for handling policy panels.
 *
 * @param state State that contains required data.
 */
@Composable
fun TabsScreen(state: AllPoliciesState) {

    // The order of this list sets both the tab index and the page index. TabRow and TabPager index
    // into the same list, so they must both receive it.
    val items = listOf(
        LabeledAction.ConfirmAction,
        LabeledAction.DismissAction
    )
    // The pager starts on page 0, the first item. The state is created once here and passed to
    // both children so that they stay in step.
    val pagerState = rememberPagerState(0)

    Scaffold(
        topBar = {
            TopBar(stringResource(R.string.screen_accident_symptoms_completed_title), onBack = state.delegates.onBackPress)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // The tab row takes its selected index from pagerState.currentPage, so the selection
            // follows swipes as well as taps.
            TabRow(tabs = items, pagerState = pagerState)
            TabPager(tabs = items, pagerState = pagerState, state = state)
        }
    }
}

/**
 * The opt-in is needed for the accompanist pager APIs used here, such as pagerTabIndicatorOffset.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabRow(tabs: List<LabeledAction>, pagerState: PagerState) {
    // onClick is not a suspend context, so this composition-bound scope is used to launch
    // animateScrollToPage.
    val coroutineScope = rememberCoroutineScope()
    val shape = RoundedCornerShape(Radius.tab)
    val selectedBackground = MaterialTheme.colors.surface
    // Unselected tabs use primary at 40% alpha as background with surface-coloured content, and
    // the selected tab swaps these, so the text keeps its contrast.
    val unselectedBackground = MaterialTheme.colors.primary.copy(alpha = 0.4f)
    val selectedContentColor = MaterialTheme.colors.primary
    val unselectedContentColor = MaterialTheme.colors.surface
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary.copy(alpha = 0.2f))
    ) {
        // The row is fixed at 240dp wide and 36dp high, and the tabs share that width after the
        // start padding.
        MaterialTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .background(Color.Transparent)
                .width(240.dp)
                .height(36.dp)
                .padding(start = Spacing.horizontal),
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.primary,
            indicator = { tabPositions ->
                // The indicator is kept at zero size; the selected tab shows through its background.
                TabRowDefaults.Indicator(
                    Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .width(0.dp)
                        .height(0.dp)
                )
            },
            divider = {}
        ) {
            tabs.forEachIndexed { index, labeledAction ->
                val selected = pagerState.currentPage == index
                // Each tab remembers its own Animatable, starting at the unselected colour. The
                // effect is keyed on selected, so it restarts, and cancels any running animation,
                // whenever the selection changes. The tab that is selected at first therefore
                // animates in on first composition.
                val backgroundColor = remember { Animatable(unselectedBackground) }
                LaunchedEffect(selected) {
                    backgroundColor.animateTo(if (selected) selectedBackground else unselectedBackground)
                }
                // The background is painted with the same shape the tab is then clipped to, so the
                // click ripple stays inside the rounded shape.
                Tab(
                    selected = selected,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .background(backgroundColor.value, shape)
                        .clip(shape),
                    text = { PolicyTabLabel(item = labeledAction, selected = selected) },
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = unselectedContentColor
                )
            }
        }
    }
}

@Composable
fun TabPager(tabs: List<LabeledAction>, pagerState: PagerState, state: AllPoliciesState) {
    // The page count equals the number of tabs, and page n renders tabs[n]'s content with the full
    // screen state.
    HorizontalPager(
        count = tabs.size,
        state = pagerState,
    ) { page ->
        tabs[page].content(state)
    }
}
