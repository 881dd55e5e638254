/*
 * Routes LiveData updates to one of four fragments, chosen by the index given at construction.
 * Index 0 fills the insured list, 1 fills the policy document list and its title, 2 fills the
 * notification list, and any other value sets a loading state on the doctor search button. Each
 * path casts both the value and the fragment, so the caller must pair the index with the matching
 * fragment and data type, or a ClassCastException is thrown.
 */
package app.ecard.activation2

import androidx.lifecycle.Observer
import androidx.lifecycle.r_2
import base.BaseFragment2
import app.notifications.NotificationsFragment
import app.searchdoctor.ui.SearchDoctorFragment
import co.obsatix.domain.models.customer.document.DocList
import co.obsatix.domain.models.ecard.InsuredPerson
import loading.ButtonLoadingStyle
import policy.download.DownloadPolicyDocumentFragment
import com.belrelin.codigo.R

class LiveDataObserver(
    private val fragment: BaseFragment2<*>,
    private val index: Int
) : Observer<Any?> {

    // One observer class shared by several fragments; index selects the fragment and its data
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> onInsuredsChanged(t as List<InsuredPerson>)
            1 -> onDocumentsChanged(t as DocList)
            2 -> onNotificationsChanged(t as List<Nothing>)
            else -> onLoadingChanged(t as Boolean)
        }
    }

    private fun onInsuredsChanged(insureds: List<InsuredPerson>) {
        with(fragment as InsuredPersonListFragment) {
            personListAdapter.setItems(insureds)
        }
    }

    private fun onDocumentsChanged(docList: DocList) {
        with(fragment as DownloadPolicyDocumentFragment) {
            // The title button shows the policy number of the document list.
            binding.titleActionButton.text = docList.policyNumber
            policyDocumentListAdapter.setItems(docList.documents)
        }
    }

    private fun onNotificationsChanged(notifications: List<Nothing>) {
        with(fragment as NotificationsFragment) {
            notificationEditListAdapter.setItems(notifications)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        with(fragment as SearchDoctorFragment) {
            // The button is disabled while loading. Both branches then update it through r_2, and
            // only the idle branch passes the stay text.
            binding.actionButton.isEnabled = !isLoading
            if (isLoading) {
                r_2.e(binding.actionButton, ButtonLoadingStyle)
            } else {
                r_2.c(binding.actionButton, getString(R.string.stay))
            }
        }
    }
}
