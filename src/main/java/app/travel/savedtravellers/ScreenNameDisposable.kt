package app.travel.savedtravellers

import analytics.Analytics
import R.V_2
import com.belrelin.codigo.R

internal class ScreenNameDisposable(
    private val screenName: String
): V_2 {
    /**
     * Each call logs one screen view for screenName.
     */
    override fun a() {
        Analytics.screenView(screenName = screenName)
    }
}
