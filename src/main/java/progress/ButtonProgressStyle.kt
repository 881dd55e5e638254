package progress

import androidx.lifecycle.ProgressParams

/**
 * The busy look of a rating or action button: a white progress indicator.
 */
object ButtonProgressStyle : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        params.progressColor = -1
    }
}
