/*
 * Shows a full-screen box tinted with the theme's primary colour at 20% opacity, with "Loading..."
 * centred on it.
 */
package ui.ecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun LoadingScreen() {
    // fillMaxSize lets the tint cover whatever space the caller gives it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary.copy(alpha = 0.2f), shape = RectangleShape)
    ) {
        Text(text = "Loading...", modifier = Modifier.align(Alignment.Center))
    }
}
