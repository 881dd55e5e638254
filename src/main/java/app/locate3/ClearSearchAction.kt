/*
 * Reruns the fragment's view-model search with an empty query; LocationProviderCheck calls it when
 * GPS is off.
 */
package app.locate3

import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import kotlin.jvm.internal.Lambda

class ClearSearchAction(
    private val fragment: LocateDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.viewModel.search("")
    }
}
