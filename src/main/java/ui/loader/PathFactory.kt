package ui.loader

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

// Creates the path used for the arrow of the loader
object PathFactory : () -> Path {
    /**
     * Every call returns a new Path; lazy calls it once, so each painter owns one path.
     */
    override fun invoke(): Path {
        val path = Path()
        path.fillType = PathFillType.EvenOdd
        return path
    }
}
