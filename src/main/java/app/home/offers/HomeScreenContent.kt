/*
 * Holds ready-made composable lambdas that render home-screen pieces (the login label, the
 * notification icon, the logo, offer cards, the offer pager, the login prompt, the notification
 * bar and a policy item) with fixed sample data. Every callback passed in is an instance of one of
 * the small handler classes in this package, and each of those used here has an empty body, so
 * interacting with these renderings changes nothing. The lambdas share no state and can be invoked
 * in any order.
 */
package app.home.offers

import com.belrelin.codigo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.preview.PolicyPreviewData
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.guest.GuestScreenState
import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.OfferBottom
import promotion.PromotionItem

object HomeScreenContent {

    /**
     * Row-scoped, so it can only be placed as content of a Row-based slot such as a button body.
     */
    val loginButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Log in", style = AppTypography.typography.button)
    }

    /**
     * Box-scoped icon, tinted with the theme colour, for use inside a Box-based slot.
     */
    val notificationIconContent: @Composable BoxScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_menu_notification),
            contentDescription = "noti_icon",
            tint = AppColors.Color01,
        )
    }

    val fwdLogoContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.login_fwd_logo),
            contentDescription = "fwd_logo",
        )
    }

    /**
     * Renders one offer card from a hand-built Offer whose second argument is deliberately long,
     * which exercises how the card handles overflowing text.
     */
    val offerCardPreview: @Composable () -> Unit = {
        OfferItem(
            modifier = Modifier,
            offerItem = PromotionItem.OfferItem(
                offer = Offer(
                    "1",
                    "hello hellohellohellohellohellohellohellohellohellohellohellohellohellohellohellohello ",
                    "Promotion",
                    "",
                    "",
                    "",
                    "",
                    ""
                ),
            ),
            onClick = OfferClickHandler(),
            onOfferSelected = OfferSelectHandler(),
        )
    }

    /**
     * Uses an empty OfferBottom with the travel background and plane icon resources.
     */
    val offerBottomPreview: @Composable () -> Unit = {
        OfferBottomItem(
            offerBottom = OfferBottom.empty(),
            bgGradient = R.drawable.ic_bg_travel_offer,
            icTravelRes = R.drawable.ic_travel_plane,
            onButtonSelected = OfferBottomSelectHandler()
        )
    }

    /**
     * Reads the current value of the shared default guest state at composition time, so its
     * contents follow that state.
     */
    val promotionListContent: @Composable () -> Unit = {
        LoginPrompt(
            guestState = GuestScreenState.defaultState.value,
            onLoginButtonClicked = EmptyClickAction(),
            onDismissClicked = DismissAction(),
            offerBottomCallback = OfferBottomHandler(),
            seeAllPromotionCallback = OfferIndexNoOp(),
            offerCallback = OfferDetailHandler()
        )
    }

    /**
     * Renders the notification bar, with a navigation callback that does nothing.
     */
    val emptyStateContent: @Composable () -> Unit = {
        NotificationBar(
            onClickNavigate = ResetAction(),
        )
    }

    /**
     * Renders the profile notification card, whose click and close actions both do nothing.
     */
    val sectionHeaderContent: @Composable () -> Unit = {
        ProfileNotificationCard(
            onClick = SkipAction(),
            onClose = CloseAction()
        )
    }

    /**
     * An empty image list means the pager is shown with no pages.
     */
    val offerListContent: @Composable () -> Unit = {
        OfferPager(
            imageUrlList = emptyList(),
            onClick = OfferPositionNoOp(),
            baseUrl = OfferLinkHandler(),
        )
    }

    /**
     * Renders the login button section; tapping it runs an empty action.
     */
    val loadingIndicatorContent: @Composable () -> Unit = {
        LoginButtonSection(
            onClickNavigate = ClearAction()
        )
    }

    /**
     * Renders a policy item from the shared preview sample policy.
     */
    val tagRowContent: @Composable () -> Unit = {
        PolicyItem(
            policy = PolicyPreviewData.samplePolicy,
            onClick = PolicyHandler()
        )
    }
}
