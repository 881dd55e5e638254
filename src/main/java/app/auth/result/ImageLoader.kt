/*
 * Loads an image from a URL into the fragment's start image view with Glide, exposed as a plain
 * (String) -> Unit function.
 */
package app.auth.result

import com.bumptech.glide.Glide
import com.belrelin.codigo.R

internal class ImageLoader(
    private val fragment: StartFragment
) : (String) -> Unit {

    override fun invoke(url: String) {
        // requireContext throws if the fragment is not attached when this runs.
        Glide.with(fragment.requireContext())
            .load(url)
            .placeholder(R.color.background_white_soft)
            .error(R.drawable.ic_500)
            .dontAnimate()
            // scale-only transformation, marked as required
            .fitCenter()
            .into(fragment.binding.imageStart)
    }
}
