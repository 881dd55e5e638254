/*
 * Routes a click to one of seven handlers chosen by act. Each handler casts target to the type it
 * needs: the medical-condition expandable section, the patient photo chooser, the claim date
 * picker, emailing a medical document, closing a search view, and two calls on rc types. Target
 * must match act, or the cast throws ClassCastException.
 */
package app.sets

import com.belrelin.codigo.R
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import app.claim.attachments.ClaimDateSetListener
import app.claim.attachments.PatientLocalityFragment
import app.documents2.DocumentAction
import app.documents2.MedicalDocViewHolder
import app.patient.detail.AddFileHandler
import app.patient.detail.PatientDetailFragment
import app.ui.NoOpAction
import app.ui.NoOpCompletionAction
import co.obsatix.domain.models.consult.detail.MedicalDoc
import com.google.android.material.search.SearchView
import java.util.Calendar

// Shared click listener; act selects which target's handler runs.
class ViewClickListener(val target: Any?, val act: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (act) {
            0 -> {
                val fragment = target as MedicalConditionFragment
                // Collapsing shows the optional label, and expanding shows the show label.
                if (fragment.binding.expandableSection.isExpanded()) {
                    fragment.binding.expandableSection.setExpanded(false)
                    fragment.binding.statusView.text = fragment.getString(R.string.optional)
                } else {
                    fragment.binding.expandableSection.setExpanded(true)
                    fragment.binding.statusView.text = fragment.getString(R.string.show)
                }
            }
            1 -> {
                val fragment = target as PatientDetailFragment
                // Only AddFileHandler does any work here; the other two callbacks passed are
                // no-ops.
                fragment.photoPicker.showChooser(AddFileHandler(fragment), NoOpAction, NoOpCompletionAction)
            }
            2 -> {
                val fragment = target as PatientLocalityFragment
                val context: Context = fragment.requireContext()
                // Dismissing and dropping any earlier dialog first keeps at most one date picker
                // open, even after repeated clicks.
                fragment.datePickerDialog?.dismiss()
                fragment.datePickerDialog = null

                val calendar: Calendar = Calendar.getInstance()
                // The picker opens on today's date. Calendar.MONTH is zero-based, as
                // DatePickerDialog expects, so March gives 2.
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val month: Int = calendar.get(Calendar.MONTH)
                val year: Int = calendar.get(Calendar.YEAR)
                fragment.datePickerDialog = DatePickerDialog(
                    context, ClaimDateSetListener(fragment), year,
                    month, day
                )
                fragment.datePickerDialog?.show()
            }
            3 -> {
                val holder = target as MedicalDocViewHolder
                val item = holder.item
                holder.onAction(DocumentAction.Email(item!! as MedicalDoc))
            }
            4 -> {
                val searchView = target as SearchView
                // Hide is requested only when the view is neither hidden nor already hiding.
                if (searchView.currentTransitionState != SearchView.TransitionState.HIDDEN && searchView.currentTransitionState != SearchView.TransitionState.HIDING
                ) {
                    searchView.hide()
                }
            }
            5 -> {
                val delegate = target as rc.e_2
                // When i is null nothing happens; otherwise its text is cleared before q is
                // called.
                delegate.i?.let {
                    it.text?.clear()
                    delegate.q()
                }
            }
            else -> {
                (target as rc.l_2).u()
            }
        }
    }
}
