package app.cyber.verify

import androidx.compose.runtime.Composable

/**
 * The cover's start and end dates side by side, under the argument names the redemption
 * content uses; the dates show once [status] says they are in. It hands on to the policy
 * screens' [app.policy.details.PolicyDetailRow].
 */
@Composable
internal fun PolicyDetailRow(start: Pair<String, String>, end: Pair<String, String>, status: Boolean) {
    app.policy.details.PolicyDetailRow(item1 = start, item2 = end, isLoaded = status)
}
