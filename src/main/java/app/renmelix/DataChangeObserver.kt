package app.renmelix

import com.belrelin.codigo.R
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.obsatix.domain.models.patient.get.Patient
import prescription.delivery.PrescriptionDeliveryFragment

/**
 * Observer shared by the call-me-back sheet (type list) and the
 * prescription delivery screen (patient address).
 */
class DataChangeObserver(val id: Int, val target: Fragment) : Observer<Any> {
    /**
     * id 0 expects a RenmeLixBottomSheet target and a List<String> value. Any other id expects a
     * PrescriptionDeliveryFragment and a Patient. A mismatch throws ClassCastException.
     */
    override fun onChanged(value: Any) {
        when (id) {
            0 -> {
                val d = target as RenmeLixBottomSheet;
                val t = value as List<String>;
                d.binding.typeDropdown.setAdapter(
                    ArrayAdapter(
                        d.requireContext(),
                        R.layout.drop_down_item,
                        t
                    )
                );
                // The dropdown is enabled only once its options have arrived.
                d.binding.typeDropdown.setEnabled(true);
            };
            else -> {
                val b = target as PrescriptionDeliveryFragment;
                val patient = value as Patient;
                // A null address passes null to setText for all three fields.
                b.binding.phoneInput.setText(patient.address?.postalCode);
                b.binding.firstNameInput.setText(patient.address?.street1);
                b.binding.emailInput.setText(patient.address?.street2);
            };
        }
    }
}
