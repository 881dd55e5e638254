/*
 * Sets up the Material theme from two color palettes and a ThemeWrapper that picks one by night
 * mode and applies it with the shared typography and TextFieldPaddings. Content inside the theme
 * gets no overscroll effect. AppTheme holds spacing values plus two entry points that both
 * delegate to ThemeWrapper.
 */
package app.theme

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.theme.TextFieldPadding.TextFieldPaddings

/**
 * Built with the Colors constructor, so every slot is set explicitly, including isLight = false;
 * ThemeWrapper uses it in dark mode.
 */
private val lightColors = Colors(
	primary = Color05,
	primaryVariant = Color07,
	secondary = Color09,
	secondaryVariant = Color09,
	background = Color(0xFF121212),
	surface = Color(0xFF121212),
	error = Color(0xFFCF6679),
	onPrimary = Color.White,
	onSecondary = Color13,
	onBackground = Color07,
	onSurface = Color07,
	onError = Color.White,
	isLight = false
)
/**
 * Material's lightColors() fills the slots not named here (background, surface, error and their
 * on-colors) with its defaults and sets isLight to true.
 */
private val darkColors = androidx.compose.material.lightColors(
	primary = Color01,
	primaryVariant = Color.Gray,
	secondary = Color10,
	onSecondary = Color08,
	onBackground = Color.Black,
	onSurface = Color06
)

/**
 * The default reads the night bits of the current configuration's uiMode, so the theme follows the
 * system setting unless a caller passes a value.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ThemeWrapper(
	isDarkMode: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
	content: @Composable () -> Unit
) {
	// Dark mode on any API uses lightColors. Light mode on
	// any API uses darkColors.
	val colors = if (isDarkMode) {
		lightColors
	} else {
		darkColors
	}

	// TextFieldPaddings goes in as MaterialTheme's shapes argument.
	MaterialTheme(colors, typography, TextFieldPaddings) {
		// Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
		// scrollables inside content.
		CompositionLocalProvider(
				LocalOverscrollConfiguration provides null,
				content = content
		)
	}
}

/**
 * The app's theme and the spacings that its screens share.
 */
object AppTheme {
	val spacingSmall = 8.dp
	val spacingMedium = 16.dp
	val paddingVertical = 12.dp
	val paddingHorizontal = 16.dp

	/**
	 * This overload takes no isDarkMode, so the system night setting always decides the palette.
	 */
	@Composable
	fun ThemeWrapper(content: @Composable () -> Unit) = app.theme.ThemeWrapper(content = content)

	/**
	 * The same as [app.theme.ThemeWrapper], for screens that call the theme by its name.
	 */
	@Composable
	operator fun invoke(
		isDarkMode: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
		content: @Composable () -> Unit
	) = app.theme.ThemeWrapper(isDarkMode, content)
}
