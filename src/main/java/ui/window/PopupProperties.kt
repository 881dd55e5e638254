/*
 * Immutable options for a popup window, compared by value across all seven fields. The
 * experimental primary constructor adds usePlatformDefaultWidth, which defaults to false. The
 * secondary constructor takes the other six and fixes that option to false, so both construction
 * paths agree on its default.
 */
package ui.window

import androidx.compose.runtime.Immutable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.SecureFlagPolicy

@Immutable
class PopupProperties @ExperimentalComposeUiApi constructor(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val clippingEnabled: Boolean = true,
    val excludeFromSystemGesture: Boolean = true,
    val usePlatformDefaultWidth: Boolean = false,
) {
    @OptIn(ExperimentalComposeUiApi::class)
    constructor(
        focusable: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        clippingEnabled: Boolean = true,
        excludeFromSystemGesture: Boolean = true,
    ) : this(
        focusable,
        dismissOnBackPress,
        dismissOnClickOutside,
        securePolicy,
        clippingEnabled,
        excludeFromSystemGesture,
        false
    )

    /**
     * Two instances are equal only when every one of the seven options matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupProperties) return false
        if (focusable != other.focusable) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (securePolicy != other.securePolicy) return false
        if (clippingEnabled != other.clippingEnabled) return false
        if (excludeFromSystemGesture != other.excludeFromSystemGesture) return false
        return usePlatformDefaultWidth == other.usePlatformDefaultWidth
    }

    /**
     * Each field that equals compares also feeds the hash, so equal properties always hash alike.
     * The fields are folded in with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        // dismissOnBackPress is mixed in twice
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + excludeFromSystemGesture.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        return result
    }
}
