/*
 * A single View.OnClickListener that runs one of five click behaviours, chosen by the integer type
 * code, and casts owner and payload to the types that branch expects. The five behaviours are:
 * opening a date picker for a date field, passing a sub-topic click on, confirming a
 * reason-and-file bottom sheet, adding a country/TIN row to a list, and toggling a tooltip
 * balloon. A wrong owner or payload type for the code fails at the cast with ClassCastException.
 * Only the tooltip branch keeps state between clicks, through the cached balloon field.
 */
package app.claim.form

import com.belrelin.codigo.R
import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.obsatix.domain.models.SubTopic
import co.obsatix.domain.models.fatca.CountryTin
import co.obsatix.domain.models.fatca.NoTinReason
import co.obsatix.domain.models.fatca.states.ReasonState
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import app.util.ActivityLookup
import app.coverage.ConditionalClickListener
import app.coverage.FamilyBenefitItemWithToolTipModel
import app.databinding.FormFieldsBinding2
import app.databinding.ListItemBinding
import app.util.date.DateFormats
import fatca.reason.FatcaReasonBottomSheet
import app.di.usecase.FatcaBottomSheetFragment
import app.ui.extensions.hideKeyboard
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter
import app.injection.provider.SubTopicViewHolder

/** Click listener shared by several screens; [type] selects the handler, [owner] and [payload] are the objects it works on. */
class ClickHandler(val type: Int, val owner: Any, val payload: Any) :
    View.OnClickListener {
    /**
     * Kept between clicks so that a second tap on the same listener finds the same balloon and can
     * dismiss it. Only the tooltip branch reads or writes it.
     */
    private var tooltipBalloon: Balloon? = null

    override fun onClick(v: View) {
        // Every code other than 0 to 3 falls through to the tooltip branch, so it needs a
        // FamilyBenefitItemWithToolTipModel owner.
        when (type) {
            0 -> {
                val model = (owner) as DateFieldModel
                val holder = payload as DateFieldModel.Holder
                holder.etInput.context.run {
                    // Focus is cleared and the keyboard hidden before the dialog opens.
                    ActivityLookup.findActivity(this)?.currentFocus?.apply {
                        clearFocus()
                        hideKeyboard(this)
                    }
                    // The previous dialog is dismissed and dropped first, so repeated taps leave
                    // at most one picker held in model.datePicker.
                    model.datePicker?.dismiss()
                    model.datePicker = null
                    val (year, month, day) =
                        model.fieldValue?.let {
                            // A stored value is parsed with DateFormats.default, and text that
                            // does not match that pattern throws. The month is shifted to
                            // DatePickerDialog's 0-based form, so March (3) becomes 2. A null
                            // value falls back to today from Calendar, whose MONTH is already
                            // 0-based.
                            LocalDate.parse(it, DateTimeFormatter.ofPattern(DateFormats.default)).let {
                                Triple(it.year, Month.of(it.monthValue).value - 1, it.dayOfMonth)
                            }
                        } ?: run {
                            val now = Calendar.getInstance()
                            Triple(
                                now[Calendar.YEAR],
                                now[Calendar.MONTH],
                                now[Calendar.DAY_OF_MONTH]
                            )
                        }
                    model.datePicker = DatePickerDialog(
                        this,
                        DatePickerListener(model),
                        year,
                        month,
                        day
                    )
                    // The limits are applied before show() and are skipped when null. DatePicker
                    // reads them as epoch milliseconds.
                    model.minDate?.let {
                        model.datePicker?.datePicker?.minDate = it
                    }
                    model.maxDate?.let {
                        model.datePicker?.datePicker?.maxDate = it
                    }
                    model.datePicker?.show()
                }
            }
            1 -> {
                val model = (owner) as SubTopicViewHolder
                val holder = payload as SubTopic
                // The clicked SubTopic is handed to the view holder's onItemClick.
                model.onItemClick(holder)
            }
            2 -> {
                val model = (owner) as FatcaReasonBottomSheet
                val holder = payload as ListItemBinding
                // The file check comes first, so with neither file nor reason chosen the title
                // shakes for 500 ms instead of showing the toast.
                if (model.selectedFile == null) {
                    YoYo.with(Techniques.Shake)
                        .duration(500)
                        .playOn(holder.titleText)
                } else if (model.selectedReason != null) {
                    // After the sheet is dismissed, both the callback and the FATCA repository's
                    // reason state receive the same reason and file.
                    model.apply {
                        dismiss()
                        onReasonWithFile?.invoke(selectedReason!!, selectedFile!!)
                        viewModel.fatcaRepository.setReasonState(ReasonState(selectedFile, selectedReason!!))
                    }
                } else {
                    // Reached only when a file is chosen but no reason is.
                    Toast.makeText(model.context, "Select a reason.", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val model = (owner) as FormFieldsBinding2
                val holder = payload as FatcaBottomSheetFragment
                model.run {
                    // When the box is checked, the row is added with an empty TIN, a false flag
                    // and a NoTinReason copied from the selected reason. The row is added only
                    // when a reason is selected and the dropdown has text; otherwise only isDirty
                    // changes.
                    if (checkBox.isChecked) {
                        holder.isDirty = true
                        holder.selectedReason?.let { reason ->
                            holder.noTinReason =
                                NoTinReason(
                                    reason.reason,
                                    reason.textBox,
                                    reason.title
                                )

                            if (dropdown.text.isNotEmpty()) {
                                holder.countryTinList.add(
                                    CountryTin(
                                        holder.selectedCountry!!,
                                        "",
                                        false,
                                        holder.noTinReason,
                                        if (holder.countryTinList.size > 0) {
                                            // The index is taken before the add, so the first row
                                            // gets 0, the second also 0 (size 1 minus 1) and the
                                            // third gets 1.
                                            holder.countryTinList.size - 1
                                        } else {
                                            0
                                        }
                                    )
                                )
                                // The adapter receives the whole list after each add. The list is
                                // never empty right after an add, so footer and itemList are made
                                // visible here.
                                holder.mAdapter.setItems(holder.countryTinList)
                                if (holder.countryTinList.isNotEmpty()) {
                                    holder.binding.apply {
                                        footer.isVisible = true
                                        itemList.isVisible = true
                                    }
                                }
                                // The input, the second list and the checkbox are reset so the
                                // next row starts blank.
                                textInput.setText("")
                                secondList.isVisible = false
                                checkBox.isChecked = false
                            }
                        }
                    } else {
                        // Because isDirty is set false just before the row is built, the TIN
                        // argument below takes the typed text.
                        holder.isDirty = false
                        // This path needs both a country in the dropdown and typed TIN text;
                        // otherwise nothing is added. holder.noTinReason is passed on in whatever
                        // state earlier clicks left it.
                        if (dropdown.text.isNotEmpty() && textInput.text.toString().isNotEmpty()
                        ) {
                            holder.countryTinList.add(
                                CountryTin(
                                    holder.selectedCountry!!,
                                    if (!holder.isDirty) textInput.text.toString() else "",
                                    true,
                                    holder.noTinReason,
                                    if (holder.countryTinList.size > 0) {
                                        holder.countryTinList.size - 1
                                    } else {
                                        0
                                    }
                                )
                            )
                            holder.mAdapter.setItems(holder.countryTinList)
                            if (holder.countryTinList.isNotEmpty()) {
                                holder.binding.apply {
                                    footer.isVisible = true
                                    itemList.isVisible = true
                                }
                            }
                            textInput.setText("")
                            secondList.isVisible = false
                            checkBox.isChecked = false
                        }
                    }
                    // Evaluated on every click, whether or not a row was added, so Cancel stays
                    // disabled while the list is empty.
                    cancelButton.isEnabled = holder.countryTinList.isNotEmpty()
                }
            }
            else -> {
                val model = (owner) as FamilyBenefitItemWithToolTipModel
                val holder = payload as FamilyBenefitItemWithToolTipModel.FamilyBenefitItemWithToolTipHolder
                val view = holder.ivToolTip
                // The balloon is built once per listener, with its layout, background and arrow
                // colour, then cached.
                val balloon = tooltipBalloon ?: Balloon.Builder(view.context).apply {
                    layoutRes = R.layout.layout_balloon_family_benefit
                    backgroundColor = ContextCompat.getColor(view.context, R.color.direct_primary)
                    arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
                    arrowColor = ContextCompat.getColor(view.context, R.color.direct_primary)
                }.build().also { tooltipBalloon = it }
                // The message is refreshed from model.description on every click, so the cached
                // balloon shows current text. The safe call covers a layout without that TextView.
                balloon.getContentView().findViewById<TextView>(R.id.balloonMessageText)?.text =
                    model.description
                // A new dismiss listener wrapping this balloon is set on every click, replacing
                // the previous one.
                val conditionalClickListener = ConditionalClickListener(balloon)
                balloon.setOnBalloonDismissListener(conditionalClickListener)
                // The same tap toggles: a showing balloon is dismissed, a hidden one is shown
                // above the icon.
                if (balloon.isShowing) {
                    balloon.dismiss()
                } else {
                    balloon.showAlignTop(view)
                }
            }
        }
    }
}
