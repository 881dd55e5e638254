package app.travel.preexisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.travel.rider.RiderScreenState
import unnamed.PreExistingCoverageContent

/**
 * The pre-existing conditions coverage bottom sheet: the pre-existing coverage content driven by
 * the rider screen's [state].
 */
@Composable
fun PreExistingCoverageSheet(state: RiderScreenState, modifier: Modifier = Modifier) {
    PreExistingCoverageContent(state = state, modifier = modifier)
}
