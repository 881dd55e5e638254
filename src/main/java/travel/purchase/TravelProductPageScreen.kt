package travel.purchase

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** Height of the collapsing header, in pixels, that the title bar fades over. */
private const val HEADER_HEIGHT = 491f

/**
 * The whole product page: collects the view model's ui state and lays out the header and the
 * scrolling body over one shared scroll state.
 */
@Composable
fun TravelProductPageScreen(state: TravelProductState) {
    val uiState = state.data.uiState.collectAsState()
    val current = remember { mutableStateOf(uiState.value) }
    current.value = uiState.value
    val scrollState = rememberScrollState()
    Scaffold { paddingValues ->
        TravelProductPageBodyContent(
            paddingValues = paddingValues,
            state = current,
            scrollState = scrollState,
            headerHeight = HEADER_HEIGHT,
            headerStateHolder = state,
        )
    }
}

/**
 * The page content below the header image: the about text, and the region choices, wired to
 * [headerState]'s delegates.
 */
@Composable
fun TravelProductPageScreen(
    viewState: TravelProductState.UiState,
    headerState: TravelProductState,
    scrollState: ScrollState,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The content starts below the header image, which lies under it in the same scroll.
        Spacer(modifier = Modifier.height(HEADER_HEIGHT.dp))
        if (viewState.aboutDescription.isNotEmpty()) {
            Text(text = viewState.aboutDescription, modifier = Modifier.padding(16.dp))
        }
        viewState.regionOptions.forEach { region ->
            Text(
                text = region.title.ifEmpty { region.description },
                color = if (region == viewState.quoteData.region) AppColors.HeaderTitle else Color.Unspecified,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { headerState.delegates.onSelectedRegion(region) }
                    .padding(16.dp),
            )
        }
    }
}
