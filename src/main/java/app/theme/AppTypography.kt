/*
 * Builds the app's text styles: a font family from bundled font resources, and a Material
 * Typography whose sizes and letter spacings come from packInt and packDouble. AppTypography then
 * exposes these under many names. Most of its members are getters that read the top-level
 * typography on each access. Some return a copy with a changed weight, size or underline, leaving
 * the original style untouched, and several names resolve to the same style or weight.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.compose.util.packDouble
import app.compose.util.packInt
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.belrelin.codigo.R

/**
 * Compose picks the entry whose weight best matches the one requested; 450, 600 (SemiBold) and 700
 * all have entries pointing at the semi-bold resource, so text at any of these weights is drawn
 * with that file.
 */
private val defaultFontFamily = FontFamily(
	listOf(
		Font(
				resId = R.font.poppins_regular,
				weight = FontWeight.Normal
		),
		Font(
				resId = R.font.poppins_medium,
				weight = FontWeight.Medium
		),
		Font(
				resId = R.font.poppins_semi_bold,
				weight = FontWeight.SemiBold
		),
		Font(
				resId = R.font.poppins_semi_bold,
				weight = FontWeight(450)
		),
		Font(
				resId = R.font.poppins_semi_bold,
				weight = FontWeight(700)
		)
	)
)

val normalWeight = FontWeight(450)

/**
 * Styles not set here, such as subtitle1 and body2 read below, keep Material's defaults, with
 * defaultFontFamily applied to them by the Typography constructor.
 */
val typography = Typography(
	defaultFontFamily = defaultFontFamily,
	h1 = TextStyle(
			fontSize = packInt(28),
			fontWeight = FontWeight.SemiBold,
			fontFamily = defaultFontFamily,
			letterSpacing = packDouble(1.15)
	),
	h2 = TextStyle(
			fontSize = packInt(15),
			fontFamily = defaultFontFamily,
			letterSpacing = packDouble(1.15)
	),
	h3 = TextStyle(
			fontSize = packInt(14),
			fontWeight = FontWeight.Medium,
			fontFamily = defaultFontFamily,
			letterSpacing = packInt(0)
	),
	h4 = TextStyle(
			fontSize = packInt(16),
			fontWeight = normalWeight,
			fontFamily = defaultFontFamily,
			letterSpacing = packInt(0)
	),
	body1 = TextStyle(
			fontSize = packInt(14),
			fontWeight = normalWeight,
			fontFamily = defaultFontFamily,
			letterSpacing = packInt(0)
	),
	button = TextStyle(
			fontSize = packInt(14),
			fontWeight = FontWeight.Medium,
			fontFamily = defaultFontFamily,
			letterSpacing = packDouble(1.15)
	),
	caption = TextStyle(
			fontSize = packInt(12),
			fontFamily = defaultFontFamily,
			letterSpacing = packDouble(1.15)
	)
)

/**
 * The app's text styles and weights, built on [typography].
 */
object AppTypography {
	// These share two weights: fontWeight and accentWeight are both SemiBold (600), and
	// bodyWeight, bodyFontWeight and FontRegular are all Normal (400), while normalWeight is 450.
	val font = defaultFontFamily
	val normalWeight: FontWeight = app.theme.normalWeight
	val fontWeight = FontWeight.SemiBold
	val accentWeight = FontWeight.SemiBold
	val bodyWeight = FontWeight.Normal
	val bodyFontWeight = FontWeight.Normal
	val FontRegular = FontWeight.Normal

	val body1: TextStyle get() = app.theme.typography.body1
	val body2: TextStyle get() = app.theme.typography.body2
	val h3: TextStyle get() = app.theme.typography.h3
	val subtitle1: TextStyle get() = app.theme.typography.subtitle1
	val caption: TextStyle get() = app.theme.typography.caption
	val body: TextStyle get() = app.theme.typography.body1
	val bodyLarge: TextStyle get() = app.theme.typography.h4
	val Style03: TextStyle get() = app.theme.typography.h3
	// link underlines a copy of body1; hyperlink below returns this same style.
	val link: TextStyle get() = app.theme.typography.body1.copy(textDecoration = TextDecoration.Underline)

	/** The Material styles plus the app's named ones. */
	object typography {
		val h3: TextStyle get() = app.theme.typography.h3
		val h4: TextStyle get() = app.theme.typography.h4
		val body1: TextStyle get() = app.theme.typography.body1
		val body2: TextStyle get() = app.theme.typography.body2
		val button: TextStyle get() = app.theme.typography.button
		val body: TextStyle get() = app.theme.typography.body1
		val bodyLarge: TextStyle get() = app.theme.typography.h4
		// regular sets 400 in place of body1's 450, so it draws with the regular resource; bold
		// sets 700, which the family maps to the semi-bold resource.
		val regular: TextStyle get() = app.theme.typography.body1.copy(fontWeight = FontWeight.Normal)
		val bold: TextStyle get() = app.theme.typography.body1.copy(fontWeight = FontWeight.Bold)
		val hyperlink: TextStyle get() = AppTypography.link
	}

	// Returns the nested typography object, not the Material Typography; getters here that need
	// the latter spell out app.theme.typography.
	val Typography get() = AppTypography.typography

	object styles {
		val regular: TextStyle get() = AppTypography.typography.regular
		val emphasis: TextStyle get() = app.theme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
	}

	object textStyles {
		/**
		 * counter is body1 at 12sp and Medium (500), which matches the medium resource.
		 */
		val counter: TextStyle get() = app.theme.typography.body1.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
	}

	object regular {
		val body: TextStyle get() = AppTypography.typography.regular
	}

	object I {
		/**
		 * Setting 14.sp explicitly keeps this size fixed whatever body1's packed size is.
		 */
		val normal14: TextStyle get() = app.theme.typography.body1.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
	}

	object Default {
		val label: TextStyle get() = app.theme.typography.body1
	}
}
