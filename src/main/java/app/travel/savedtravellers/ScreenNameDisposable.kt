/*
 * Logs an analytics screen view under the stored name when the Compose disposable effect is
 * disposed.
 */
package app.travel.savedtravellers

import analytics.Analytics
import androidx.compose.runtime.DisposableEffectResult
import com.belrelin.codigo.R

internal class ScreenNameDisposable(
    private val screenName: String
): DisposableEffectResult {
    override fun dispose() {
        Analytics.screenView(screenName = screenName)
    }
}
