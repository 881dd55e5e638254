/*
 * Routes clicks from several form and picker views through one listener class, choosing a branch
 * by an integer kind and casting the stored target and argument to the types that branch expects.
 * Kind 0 shows an option's tooltip balloon, 1 opens a time picker, 2 selects a payment card, 3 and
 * every other unlisted kind forward a selection to a view holder, and 4 confirms a chosen file. A
 * kind paired with objects of other types fails with a ClassCastException only when clicked.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.app.TimePickerDialog
import android.view.View
import app.databinding.DialogFooterBinding
import app.fatca.view.FatcaFragment
import app.payment.cards.CardAction
import app.payment.cards.CardListAdapter
import org.threeten.bp.LocalTime
import app.ui.extensions.ViewVisibility
import app.util.ActivityLookup
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.FatcaReason
import co.obsatix.domain.models.fatca.states.DocSubmitState
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import fatca.countrypicker.CountryViewHolder
import fatca.reason.FatcaTextReasonViewHolder

// Shared click listener; [kind] selects how [target] and [argument] are handled.
class ClickDispatcher(
  private val kind: Int,
  private val target: Any,
  private val argument: Any
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val model = target as OptionModel
        val holder = argument as OptionModel.OptionHolder
        model.showBalloon(
          context = holder.root.context,
          anchorView = holder.ivTooltip,
          text = model.additionalFieldLabel,
          balloonLayout = { holder.ivTooltip.setImageResource(R.drawable.ic_tooltip_active) },
          balloonDismissAction = { holder.ivTooltip.setImageResource(R.drawable.ic_tooltip) },
        )
      }
      1 -> {
        val timeModel = target as TimeFieldModel
        val holder = argument as TimeFieldModel.Holder
        val context = holder.etInput.context
        // Focus is cleared and the soft keyboard hidden before the dialog opens, so the keyboard
        // does not stay over the picker.
        ActivityLookup.findActivity(context)?.currentFocus?.let {
          it.clearFocus()
          ViewVisibility.hideKeyboard(context, it)
        }
        // Any earlier picker is dismissed first, so repeated taps leave only one dialog referenced
        // by the model.
        timeModel.timePicker?.dismiss()
        timeModel.timePicker = null

        // The picker starts at the current local time in 12-hour mode, since the last argument is
        // false.
        val now = LocalTime.now()
        timeModel.timePicker = TimePickerDialog(
          context,
          TimePickerListener(timeModel),
          now.hour.toInt(),
          now.minute.toInt(),
          false
        ).apply {
          show()
        }
      }
      2 -> {
        val adapter = target as CardListAdapter
        val holder = argument as CardListAdapter.CardViewHolder
        // Throws if the holder has no bound card; the token is stored before notifying, so every
        // row rebinds against the new selection.
        val card = holder.item!!
        adapter.selectedToken = card.token
        adapter.onAction(CardAction.Select(card))
        adapter.notifyDataSetChanged()
      }
      3 -> {
        (target as CountryViewHolder).onSelected(argument as CountryIH)
      }
      4 -> {
        val fragment = target as FatcaFragment
        val dialogFooter = argument as DialogFooterBinding
        // With no file chosen the footer message shakes for 500 ms and the dialog stays open.
        if (fragment.selectedFile == null) {
          YoYo.with(Techniques.Shake)
            .duration(500)
            .playOn(dialogFooter.messageView)
        }
        else {
          // Dismisses first, then reports the file to the callback and records it as the
          // repository's submit state.
          fragment.dismiss()
          fragment.onFileSelected?.invoke(fragment.selectedFile!!)
          fragment.viewModel.fatcaRepository.setDocSubmitState(DocSubmitState(fragment.selectedFile!!))
        }
      }
      else -> {
        val holder = target as FatcaTextReasonViewHolder
        val reason = argument as FatcaReason
        holder.onSelected(reason)
      }
    }
  }
}
