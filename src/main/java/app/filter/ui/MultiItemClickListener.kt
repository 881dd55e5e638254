/*
 * Routes an item click to one of four screens by kind: 0 for the country on the filter sheet, 1
 * for a name on another bottom sheet, and 2 for a saved policy address in profile editing. Any
 * other value is for the policy number on the visit history screen. Each branch casts owner to the
 * fragment it expects, so pairing a kind with a different fragment throws ClassCastException.
 */
package app.filter.ui

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.renmelix.RenmeLixBottomSheet
import app.editprofile.EditProfileFragment
import app.visithistory.VisitHistoriesFragment

/**
 * Item click handler shared by several screens; [kind] selects which owner it acts on.
 */
class MultiItemClickListener(
    private val kind: Int,
    private val owner: Fragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val sheet = owner as FilterBottomSheet
                // Choosing a country passes an empty region or state, which clears any earlier
                // one.
                sheet.countryAdapter.getItem(position)?.let { sheet.viewModel.selectCountry(it, "") }
                Unit
            }
            1 -> {
                val sheet = owner as RenmeLixBottomSheet
                // Falls back to an empty name when the adapter is null or has no item at position.
                sheet.viewModel.name = sheet.listAdapter?.getItem(position) ?: ""
                Unit
            }
            2 -> {
                val fragment = owner as EditProfileFragment
                fragment.shouldSaveAddress = true
                // Indexes ownerPolicies directly, so position must be within the list's bounds.
                fragment.selectedPolicy = fragment.ownerPolicies[position]
                fragment.binding.etPostalCode.setText(fragment.selectedPolicy?.address?.postalCode)
                fragment.binding.nameInput.setText(fragment.selectedPolicy?.address?.address)
                fragment.binding.etUnitNumber.setText(fragment.selectedPolicy?.address?.unitNumber)
                // The address is copied into the three inputs, the profile fields and the mailing
                // address before the profile is saved through the repository.
                fragment.profile?.postalCode = fragment.selectedPolicy?.address?.postalCode ?: ""
                fragment.profile?.address = fragment.selectedPolicy?.address?.address ?: ""
                fragment.profile?.unitNumber = fragment.selectedPolicy?.address?.unitNumber ?: ""
                fragment.profile?.mailingAddress = fragment.selectedPolicy?.address
                fragment.viewModel.customerRepository.setProfile(fragment.profile)
                fragment.currentAddress = fragment.selectedPolicy?.address
                // Reads back the unit number just written to etUnitNumber, so this must follow
                // that setText.
                fragment.currentAddress?.addressLine3 = fragment.binding.etUnitNumber.text.toString()
                fragment.viewModel.searchPostalCode(fragment.selectedPolicy?.address?.postalCode ?: "")
                Unit
            }
            else -> {
                val fragment = owner as VisitHistoriesFragment
                val viewModel = fragment.viewModel
                // Takes the policy number from the dropdown's text rather than from an adapter,
                // then clears the first and third dropdowns.
                val policyNumber = fragment.binding.secondDropdown.text.toString()
                viewModel.selectPolicyNumber(policyNumber)
                fragment.binding.firstDropdown.setText("")
                fragment.binding.thirdDropdown.setText("")
                Unit
            }
        }
    }
}
