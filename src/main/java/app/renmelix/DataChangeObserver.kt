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
                val sheet = target as RenmeLixBottomSheet;
                val types = value as List<String>;
                sheet.binding.typeDropdown.setAdapter(
                    ArrayAdapter(
                        sheet.requireContext(),
                        R.layout.drop_down_item,
                        types
                    )
                );
                // The dropdown is enabled only once its options have arrived.
                sheet.binding.typeDropdown.setEnabled(true);
            };
            else -> {
                val fragment = target as PrescriptionDeliveryFragment;
                val patient = value as Patient;
                // A null address passes null to setText for all three fields.
                fragment.binding.phoneInput.setText(patient.address?.postalCode);
                fragment.binding.firstNameInput.setText(patient.address?.street1);
                fragment.binding.emailInput.setText(patient.address?.street2);
            };
        }
    }
}
