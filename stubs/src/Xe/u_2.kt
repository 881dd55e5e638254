// Stand-in for a Kotlin text helper under its obfuscated name: g(text) is the text with its first
// letter in upper case (Kotlin's capitalize), as the section titles are shown.
package Xe

object u_2 {
    @JvmStatic
    fun g(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
