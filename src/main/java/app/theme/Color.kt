package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// The app's palette, the same values as AppColors.
val Color01 = Color(0xFFE87722)
val Color02 = Color(0xFFFFF4EE)
val Color03 = Color(0xFFFAE4D3)
val Color04 = Color(0xFFFEF9F4)
val Color05 = Color(0xFFE87623)
val Color06 = Color(0xFF183028)
val Color07 = Color(0xFFFFFFFF)
val Color08 = Color(0xFF000000)
val Color09 = Color(0xFF03DAC5)
val Color10 = Color(0xFF03A9F4)
val Color11 = Color(0xFFB30909)
val Color12 = Color(0xFF03824F)
val Color13 = Color(0xFF8B8E8F)
val Color14 = Color(0xFFF4333D)
val Color15 = Color(0xFF636566)
val Color16 = Color(0xFFB3B6B8)
val Color17 = Color(0xFFDBDFE1)
val Color18 = Color(0xFFF8F9F9)
val Color19 = Color(0x8A000000)
val Color20 = Color(0x5C000000)
val Color21 = Color(0xE6616161)

// Roles of the palette named by the screens.
val PrimaryTextColor = Color06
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

val MaterialTheme.screenBackground: Color
	@Composable
	@ReadOnlyComposable
	get() = colors.background
