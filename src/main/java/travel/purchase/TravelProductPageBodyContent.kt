/*
 * Lays out the product page as a title bar plus a scrolling area that holds the banner image and
 * the main screen. One ScrollState is shared by the title bar, the scroll modifier and the screen,
 * so all three read the same offset. headerHeight only reaches the title bar. Text and image come
 * from the UiState held in state. The back action and the screen's callbacks come from
 * headerStateHolder.
 */
package travel.purchase

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.belrelin.codigo.R

/**
 * Reads state.value each time it runs, so a new UiState in the MutableState recomposes the whole
 * page.
 */
@Composable
internal fun TravelProductPageBodyContent(
    paddingValues: PaddingValues,
    state: MutableState<TravelProductState.UiState>,
    scrollState: ScrollState,
    headerHeight: Float,
    headerStateHolder: TravelProductState,
) {
    // Only the bottom inset of paddingValues is applied here; the top and side insets are not
    // used.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = paddingValues.calculateBottomPadding())
    ) {
        // in this block(top) products layout header section is defined
        TitleBarSimple(
            title = state.value.travelPageContent.productPageHeaderTitle,
            scrollState = scrollState,
            onBackClick = headerStateHolder.delegates.onClose,
            headerHeight = headerHeight,
            backgroundColor = AppColors.HeaderBackground,
            titleColor = AppColors.HeaderTitle,
            iconColor = AppColors.HeaderIcon,
            collapsedColor = AppColors.HeaderBackground,
            showBackButton = true,
            showShadow = false,
        )

        // Declared after the title bar, so this scrolling Box is drawn above it within the outer
        // Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // header image, with the same drawable as placeholder and error
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.value.travelPageContent.ctaTitle)
                    .build(),
                contentDescription = "travel_product_page",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(491.dp)
                    .background(AppColors.ImageBackground),
                placeholder = painterResource(R.drawable.travel_banner_placeholder),
                error = painterResource(R.drawable.travel_banner_placeholder),
                contentScale = ContentScale.Crop,
            )
            // Box children are not stacked: the screen starts at the same top edge as the 491dp
            // image and is drawn over it.
            TravelProductPageScreen(
                viewState = state.value,
                headerState = headerStateHolder,
                scrollState = scrollState
            )
        }
    }
}
