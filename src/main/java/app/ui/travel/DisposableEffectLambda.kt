package app.ui.travel

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.microsoft.clarity.Clarity

/**
 * Effect that sets the screen name for tracking and returns its dispose result.
 */
val DisposableEffectLambda: (DisposableEffectScope.() -> DisposableEffectResult) =
    {
        // Set the current screen name for tracking purposes
        Clarity.setCurrentScreenName("Travel Review Payment")
        // Return a new instance of ClaimStandardViewModel
        ClaimStandardViewModel()
    }
