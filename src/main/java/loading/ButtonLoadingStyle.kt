package loading

import androidx.lifecycle.ProgressParams

/**
 * The busy look of the search-doctor cancel button: a white progress indicator.
 */
object ButtonLoadingStyle : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        params.progressColor = -1
    }
}
