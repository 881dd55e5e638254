package app.locate3

import androidx.compose.runtime.Composable
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment

// Compose content of the locate detail screen, wrapped in the app theme.
internal class ScreenContentLambda(
    private val fragment: LocateDetailFragment,
) : ComposeScreenContent {
    @Composable
    override fun invoke(): Unit {
        // Uses the non-yellow variant of the theme wrapper around the detail screen.
        ThemeWrapper(isYellowTheme = false) {
            LocateDetailScreen(
                fragment = fragment,
            )
        }
    }
}
