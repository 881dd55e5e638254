/*
 * Immutable set of dialog options compared by value, so two instances with equal fields are equal
 * and hash alike.
 */
package ui.window

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.window.SecureFlagPolicy

class DialogProperties @ExperimentalComposeUiApi constructor(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
) {
    /**
     * Constructor without the experimental options; it sets usePlatformDefaultWidth and
     * decorFitsSystemWindows both to true.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    constructor(
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    ) : this(dismissOnBackPress, dismissOnClickOutside, securePolicy, true, true)

    @OptIn(ExperimentalComposeUiApi::class)
    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits to true, and any other type, including null, is
        // unequal.
        if (this === other) return true
        if (other !is DialogProperties) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (securePolicy != other.securePolicy) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        return decorFitsSystemWindows == other.decorFitsSystemWindows
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over all five fields in declaration order, the same
        // fields equals compares.
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        return result
    }
}
