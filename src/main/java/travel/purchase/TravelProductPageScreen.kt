package travel.purchase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.belrelin.codigo.feature.products.travel.purchase.TravelCoverageType

/** Height of the collapsing header, in dp, that the title bar fades over. */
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
            headerHeight = with(LocalDensity.current) { HEADER_HEIGHT.dp.toPx() },
            headerStateHolder = state,
        )
    }
}

/**
 * The page content below the header image: the about text and the quote form - trip type, region,
 * insured option (with the adult and child counters for a family), the leaving and arriving date
 * rows, and the page's call to action that calculates the premium - wired to [headerState]'s
 * delegates.
 */
@Composable
fun TravelProductPageScreen(
    viewState: TravelProductState.UiState,
    headerState: TravelProductState,
    scrollState: ScrollState,
) {
    // The form's parts read the state through a State holder.
    val formState = remember { mutableStateOf(viewState) }
    formState.value = viewState
    val quote = viewState.quoteData
    Column(modifier = Modifier.fillMaxWidth()) {
        // The content starts below the header image, which lies under it in the same scroll.
        Spacer(modifier = Modifier.height(HEADER_HEIGHT.dp))
        if (viewState.aboutDescription.isNotEmpty()) {
            Text(text = viewState.aboutDescription, modifier = Modifier.padding(16.dp))
        }
        viewState.tripOptions.forEach { trip ->
            TravelRegionFieldContent(Modifier.fillMaxWidth(), trip.isSelected, trip, headerState.delegates.onCoverageType)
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
        viewState.travellerOptions.forEach { option ->
            TravelRegionFieldContent(Modifier.fillMaxWidth(), option.isSelected, option, headerState.delegates.onSelectedTravellers)
        }
        AnimatedVisibility(visible = quote.insuredOption.title == "Family") {
            TravellerCountersContent(formState, headerState)
        }
        AnimatedVisibility(visible = quote.coverageType != TravelCoverageType.NUll) { CoverageTypeLabel(formState, headerState)(this) }
        AnimatedVisibility(visible = quote.coverageType == TravelCoverageType.SINGLE) { ArrivalDateLabel(headerState, formState)(this) }
        Button(
            onClick = headerState.delegates.calculatePremium,
            enabled = quote.coverageType != TravelCoverageType.NUll && quote.region.id.isNotEmpty() &&
                quote.insuredOption.id.isNotEmpty() && quote.leavingDate.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(text = viewState.travelPageContent.ctaText)
        }
    }
}
