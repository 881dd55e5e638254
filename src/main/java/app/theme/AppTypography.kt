package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.compose.util.packDouble
import app.compose.util.packInt

/**
 * The semi-bold file backs three weights, so text at 450 and 700 renders with the same face as
 * FontWeight.i.
 */
private val defaultFontFamily = FontFamily(
	listOf(
		Font(
				resId = R.font.poppins_regular,
				weight = FontWeight.j
		),
		Font(
				resId = R.font.poppins_medium,
				weight = FontWeight.l
		),
		Font(
				resId = R.font.poppins_semi_bold,
				weight = FontWeight.i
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

/**
 * 450 matches an explicit entry in defaultFontFamily, so h4 and body1 resolve to the semi-bold
 * file.
 */
val normalWeight = FontWeight(450)

/**
 * h2 and caption set no fontWeight. Styles not listed keep Typography defaults, using
 * defaultFontFamily.
 */
val typography = Typography(
	defaultFontFamily = defaultFontFamily,
	h1 = TextStyle(
			fontSize = packInt(28),
			fontWeight = FontWeight.i,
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
			fontWeight = FontWeight.l,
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
			fontWeight = FontWeight.l,
			fontFamily = defaultFontFamily,
			letterSpacing = packDouble(1.15)
	),
	caption = TextStyle(
			fontSize = packInt(12),
			fontFamily = defaultFontFamily,
			letterSpacing = packDouble(1.15)
	)
)
