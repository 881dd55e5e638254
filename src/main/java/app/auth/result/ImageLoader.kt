package app.auth.result

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.belrelin.codigo.R

/**
 * Implements (String) -> Unit so it can be passed wherever a URL-taking function is expected.
 */
internal class ImageLoader(
    private val fragment: StartFragment
) : (String) -> Unit {

    /**
     * Call only while attached: requireContext() throws otherwise.
     */
    override fun invoke(url: String) {
        Glide.with(fragment.requireContext())
            .load(url)
            .l(R.color.background_white_soft)
            .e(R.drawable.ic_500)
            .f()
            // scale-only transformation, marked as required
            .o(DownsampleStrategy.a, O3.p_2(), true)
            .into(fragment.binding.imageStart)
    }
}
