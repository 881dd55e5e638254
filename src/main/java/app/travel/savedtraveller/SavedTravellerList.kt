package app.travel.savedtraveller

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.travel.savedtravellers.SavedTravelList
import app.travel.savedtravellers.SavedTravellersState

/**
 * The saved-traveller sheet under the name the repurchase screen calls: hands on to
 * [SavedTravelList]; [isTraveller] is its isFromPay (the count label instead of the limit warning).
 */
@Composable
fun SavedTravellerList(
    modifier: Modifier = Modifier,
    state: SavedTravellersState,
    isTraveller: Boolean = true,
    testTag: String = "",
) = SavedTravelList(modifier = modifier.testTag(testTag), state = state, isFromPay = isTraveller)
