// Stand-in: Compose's Color constant under its shortened name Color.i (the app bar colour of the
// account list); hands on to Compose's own Color.White.
package androidx.compose.ui.graphics

val Color.Companion.i: Color
    get() = Color.White
