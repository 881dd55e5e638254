// Stand-in: Compose's FontWeight constant under its shortened name FontWeight.h; hands on to
// Compose's own FontWeight.SemiBold.
package androidx.compose.ui.text.font

val FontWeight.Companion.h: FontWeight
    get() = FontWeight.SemiBold
