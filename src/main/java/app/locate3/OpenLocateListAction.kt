package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import kotlin.jvm.internal.Lambda
import app.webview.ProductDetailWebViewFragment

class OpenLocateListAction(
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Opens the fragment's infoLink in a web view pushed onto the navigator stack.
     */
    override fun invoke() {
        fragment.navigator().push(
            ProductDetailWebViewFragment.newInstance(fragment.infoLink), null
        )
    }
}
