// Stand-in for Kotlin's string-concatenation intrinsic under its obfuscated name:
// H(a, b) is "$a$b" (a null reads as "null", as in Kotlin's stringPlus).
package Xe

object y_2 {
    @JvmStatic
    fun H(a: String?, b: Any?): String = a + b
}
