// Stand-in for Compose Material's Colors getters under their obfuscated names (outside code): each hands on to
// the property of androidx.compose.material.Colors, the getters taken in alphabetical order
// (a background, b error, c onBackground, d onError, e onPrimary, f onSecondary, g onSurface,
// h primary, i primaryVariant, j secondary, k secondaryVariant, l surface).
package androidx.compose.material

import androidx.compose.ui.graphics.Color

fun Colors.a(): Color = background
fun Colors.b(): Color = error
fun Colors.c(): Color = onBackground
fun Colors.d(): Color = onError
fun Colors.e(): Color = onPrimary
fun Colors.f(): Color = onSecondary
fun Colors.g(): Color = onSurface
fun Colors.h(): Color = primary
fun Colors.i(): Color = primaryVariant
fun Colors.j(): Color = secondary
fun Colors.k(): Color = secondaryVariant
fun Colors.l(): Color = surface
