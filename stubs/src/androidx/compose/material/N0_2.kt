// Stand-in for Compose Material's MaterialTheme under its obfuscated name (outside code): a(composer)
// gives the theme colours. Generated code's composer can't read Material's internal colour local,
// so these are Material's default light colours (lightColors()), as raw colour values; i is
// primaryVariant.
package androidx.compose.material

object N0_2 {
    @JvmStatic
    fun a(composer: Any?): a_2 = a_2(lightColors())

    class a_2(private val colors: Colors) {
        fun i(): Long = colors.primaryVariant.value.toLong()
    }
}
