package app.ui.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** The walkthrough pages fade as they slide: fully shown when centred, gone one page away. */
class WalkthroughPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
