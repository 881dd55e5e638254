/*
 * Decides whether to set the secure flag: it is forced off or on, or copied from the parent under
 * Inherit.
 */
package ui.window

import androidx.compose.ui.window.SecureFlagPolicy

internal fun SecureFlagPolicy.shouldApplySecureFlag(isSecureFlagSetOnParent: Boolean) =
    when (this) {
        SecureFlagPolicy.SecureOff -> false
        SecureFlagPolicy.SecureOn -> true
        SecureFlagPolicy.Inherit -> isSecureFlagSetOnParent
    }
