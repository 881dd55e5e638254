/*
 * Exposes the palette as top-level values of app.theme, each copied from AppColors, plus a second
 * set of role names and one colour taken from the theme.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// The app's palette: AppColors' colours under the names the screens use.
val Color01 = AppColors.Color01
val Color02 = AppColors.Color02
val Color03 = AppColors.Color03
val Color04 = AppColors.Color04
val Color05 = AppColors.Color05
val Color06 = AppColors.Color06
val Color07 = AppColors.Color07
val Color08 = AppColors.Color08
val Color09 = AppColors.Color09
val Color10 = AppColors.Color10
val Color11 = AppColors.Color11
val Color12 = AppColors.Color12
val Color13 = AppColors.Color13
val Color14 = AppColors.Color14
val Color15 = AppColors.Color15
val Color16 = AppColors.Color16
val Color17 = AppColors.Color17
val Color18 = AppColors.Color18
val Color19 = AppColors.Color19
val Color20 = AppColors.Color20
val Color21 = AppColors.Color21

// Roles of the palette named by the screens.
val PrimaryTextColor = Color06
/**
 * Roles read this file's own copies, so they hold the AppColors values and must stay below those
 * copies, since initializers run top to bottom.
 */
val SecondaryTextColor = Color15
val DisabledTextColor = Color16
val titleColor = Color06
val hintTextColor = Color13
val backgroundColor = Color07
val screenBackgroundColor = Color07
val screenContentColor = Color06
val SheetBackgroundColor = Color07
val SelectedColor = Color01
val SelectedBackgroundColor = Color02
val BorderColor = Color17
val BodyFontWeight = FontWeight.Normal

/**
 * Unlike the fixed values above, this reads the current MaterialTheme's background, so it can only
 * be read during composition and follows whichever theme wraps the caller.
 */
val MaterialTheme.screenBackground: Color
	@Composable
	@ReadOnlyComposable
	get() = colors.background
