package listeners

import android.view.View
import delivery.ui.DeliveryBottomSheet
import prescription.delivery.PrescriptionDeliveryFragment

/**
 * A tap routed by [id]: 1 is the delivery slot field of the prescription delivery step, which
 * opens the slot picker. The picker is shown beside the step (its parent's fragment manager), so
 * both read the view model of that parent.
 */
class IndexedClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            1 -> {
                val fragment = target as PrescriptionDeliveryFragment
                DeliveryBottomSheet().show(fragment.parentFragmentManager, DeliveryBottomSheet::class.java.simpleName)
            }
        }
    }
}
