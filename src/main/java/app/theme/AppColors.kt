/*
 * Holds fixed Compose colours in two layers: numbered values, then role names that each read one
 * of them, so changing a numbered value recolours every role that reads it. All values are set
 * once, when the object is first used.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette as Compose colors (the screens read these as Color). The numbered colors keep
 * the values of the palette; the named ones are the roles the screens give them.
 */
object AppColors {
	/**
	 * Each value is an ARGB long with the alpha byte first; Color01 and Color05 are distinct
	 * values, and every role reads Color01.
	 */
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
	/**
	 * Only Color19 to Color21 have an alpha byte below FF, so only they draw translucent over what
	 * lies beneath.
	 */
	val Color19 = Color(0x8A000000)
	val Color20 = Color(0x5C000000)
	val Color21 = Color(0xE6616161)
	/**
	 * Takes Color07's value at init, so it follows any change made to Color07.
	 */
	val Color22 = Color07

	/**
	 * Initializers run in declaration order, so each role must stay below the numbered value it
	 * reads.
	 */
	val Primary = Color01
	/**
	 * Primary and primary would both compile to getPrimary on the JVM; the renamed getter keeps
	 * them from clashing, as with the other JvmName pairs here.
	 */
	@get:JvmName("get_primary")
	val primary = Color01
	val Brand = Color06
	val Accent = Color01
	@get:JvmName("get_accent")
	val accent = Color01
	val actionColor = Color01
	val IconTint = Color01
	val HeaderIcon = Color01
	val Background = Color07
	@get:JvmName("get_background")
	val background = Color07
	val CardBackground = Color07
	val ImageBackground = Color07
	val BannerText = Color07
	val HeaderBackground = Color02
	val HintBackground = Color02
	val infoBackgroundLight = Color02
	val SelectedBackground = Color02
	@get:JvmName("get_selectedBackground")
	val selectedBackground = Color02
	val SummaryBackground = Color18
	val BenefitRowBackground = Color18
	val disabledBackground = Color18
	val errorBackground = Color03
	val outline = Color17
	val Border = Color17
	val divider = Color17
	val disabledBorder = Color17
	val IndicatorTrack = Color17
	val Disabled = Color16
	val Grey = Color13
	val label = Color15
	val SecondaryText = Color15
	val I_T2 = Color15
	val HeaderTitle = Color06
	val I_T1 = Color06
	val Added = Color12
	@get:JvmName("get_color12")
	val color12 = Color12
	val warning = Color11
	val errorText = Color14
	val ShadowColor = Color19
}
