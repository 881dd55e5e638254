/*
 * Builds the Epoxy models for one endorsement form step from two inputs: a StructureElement that
 * says which fields exist and a PolicySubmitStepRecord that holds what the user has entered so
 * far. Each element type maps to one view model (or a spacer, divider and view), and any saved
 * input is looked up by element name to pre-fill it. User actions are sent out as EndorsementEvent
 * values through onAction. The controller keeps no form state of its own, so a changed record
 * shows up only after it is passed in again and the models are rebuilt. On a changes page with a
 * refund, a refund card, the refund's own input elements and an agreement checkbox are added after
 * the main elements.
 */
package com.belrelin.codigo.feature.home.mypolicy.manage.customer.endorsement.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.claim.structure.FieldInputType
import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.ElementType
import co.obsatix.domain.models.customer.policy.StructureElement
import co.obsatix.domain.models.customer.policy.isChangesPage
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.Typed2EpoxyController
import com.belrelin.codigo.R
import app.epoxy.models.MediumDividerModel_
import app.epoxy.models.SpaceModel_
import app.epoxy.models.UploadModel_
import app.util.date.DateFormatConstants
import app.util.date.DateFormatter
import policy.submit.state.PolicySubmitStepRecord
import endorsementviews.CheckboxModel_
import endorsementviews.RadioFieldModel_
import app.endorsement.EndorsementEvent
import formviews.ButtonModel_
import formviews.DateFieldModel_
import app.claim.form.DropdownField
import app.claim.form.FileModel_
import app.claim.form.InputFieldModel_
import formviews.TextAreaFieldModel_
import policyviews.EndorsementTextModel_
import policyviews.InfoModel_
import policyviews.RequestModel_
import util.dpToPxFromDensityDpi as dpToPx

class EndorsementController(
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val onAction: (EndorsementEvent) -> Unit
) : Typed2EpoxyController<StructureElement, PolicySubmitStepRecord>() {

    /**
     * Shared by the main elements and the refund elements, so both read inputs from, and report
     * changes into, the same userInputs map keyed by element name.
     */
    private fun renderElements(
        elements: List<Element>,
        record: PolicySubmitStepRecord
    ) {

        elements.forEachIndexed { index, element ->
            val isLastItem = index == elements.size - 1
            // Null when the user has not entered anything for this element; fields then show no
            // value, and INFO falls back to its default value.
            val userInput = record.userInputs[element.name]

            // Element types without a branch here add no model at all.
            when (element.elementType) {

                ElementType.TEXT_LEFT,
                ElementType.TEXT_CENTER -> {
                    EndorsementTextModel_()
                        .id("text_${element.name}")
                        .setText(
                            element.text.let {
                                // Adds a trailing full stop only when one is missing: "Valid"
                                // becomes "Valid.", "Done." stays as it is, and an empty text
                                // stays empty.
                                if (it.isNotEmpty() && it.last() != '.') "$it." else it
                            }
                        )
                        .addTo(this)
                }

                ElementType.TEXT_AREA -> {
                    // Only the last element of the list is marked as mandatory here.
                    TextAreaFieldModel_()
                        .id(element.name)
                        .length(element.maxLength)
                        .mandatoryErrorMessage(element.mandatoryErrorMsg)
                        .validationErrorMessage(element.validationErrorMsg)
                        .label(element.label)
                        .selectedValue(userInput)
                        .tooltipFieldLabel("")
                        .isMandatory(isLastItem)
                        .textWatcher(object : TextWatcher {

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) = Unit

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                val value = s.toString()
                                // Fires on every keystroke and carries the whole current text, not
                                // the change, so the handler can overwrite the stored value each
                                // time.
                                onAction(EndorsementEvent.TextChanged(element, value))
                            }

                            override fun afterTextChanged(s: Editable?) = Unit
                        })
                        .addTo(this)
                }

                ElementType.INPUT -> {
                    // The keyboard type is always plain text, whatever the element describes.
                    val inputType = FieldInputType.TEXT
                    InputFieldModel_()
                        .id(element.name)
                        .inputType(inputType)
                        .length(element.maxLength)
                        .mandatoryErrorMessage(element.mandatoryErrorMsg)
                        .validationErrorMessage(element.validationErrorMsg)
                        .label(element.label)
                        .fieldValue(userInput)
                        .tooltipFieldLabel("")
                        .lastItem(isLastItem)
                        .textWatcher(object : TextWatcher {

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) = Unit

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // A null sequence is sent as an empty string.
                                val value = s?.toString().orEmpty()
                                onAction(
                                    EndorsementEvent.TextChanged(
                                        element = element,
                                        text = value
                                    )
                                )
                            }

                            override fun afterTextChanged(s: Editable?) = Unit
                        })
                        .addTo(this)
                }

                ElementType.DROP_DOWN -> {
                    // selectedOption restores the saved choice from userInputs, so the selection
                    // survives a rebuild.
                    DropdownField()
                        .apply { id(element.name) }
                        .mandatoryErrorMessage(element.mandatoryErrorMsg)
                        .validationErrorMessage(element.validationErrorMsg)
                        .setDefaultHint()
                        .label(element.label)
                        .tooltipFieldLabel("")
                        .options(element.options)
                        .selectedOption(userInput)
                        .onOptionSelected {
                            // A selection is reported by element name, not as text, so it reaches
                            // the handler as Select.
                            onAction(EndorsementEvent.Select(element.name, it))
                        }
                        .addTo(this)
                }

                ElementType.DATE -> {
                    // The hint shows the expected input date format, and the min and max dates are
                    // both null when the element has no date rule.
                    DateFieldModel_()
                        .id(element.name)
                        .mandatoryErrorMessage(element.mandatoryErrorMsg)
                        .validationErrorMessage(element.validationErrorMsg)
                        .readOnly(element.isReadonly)
                        .label(element.label)
                        .hint(DateFormatConstants.INPUT_DATE_FORMAT)
                        .selectedValue(userInput)
                        .maxDate(element.dateRule?.maxDate)
                        .minDate(element.dateRule?.minDate)
                        .tooltipFieldLabel("")
                        .isLastItem(isLastItem)
                        .dateListener {
                            // A picked date is reported as TextChanged, the same event that typed
                            // fields use.
                            onAction(EndorsementEvent.TextChanged(element, it))
                        }
                        .addTo(this)
                }

                ElementType.RADIO -> {
                    // Shows only the first two options and expects at least two; an element with
                    // fewer throws IndexOutOfBoundsException while the models are built.
                    RadioFieldModel_()
                        .id(element.name)
                        .option1(element.options[0])
                        .option2(element.options[1])
                        .label(element.label)
                        .selected(userInput)
                        .onOptionSelected {
                            onAction(EndorsementEvent.Select(element.name, it))
                        }
                        .addTo(this)
                }

                ElementType.UPLOAD -> {
                    renderUpload(element, record)
                }

                ElementType.INFO -> {
                    // Shows the user's value when there is one, otherwise the element's default
                    // value.
                    InfoModel_()
                        .id(element.name)
                        .title(element.label)
                        .value(userInput ?: element.defaultValue)
                        .addTo(this)
                }

                ElementType.REQUEST -> {
                    // A label with an info icon and no click callback.
                    RequestModel_()
                        .id("request_${element.name}")
                        .label(element.label)
                        .icon(ContextCompat.getDrawable(context, R.drawable.ic_divider_icon_info))
                        .addTo(this)
                }

                ElementType.CHECKBOX -> {
                    // Each checkbox gets a 20 dp spacer and a divider above it; putting the
                    // element name into every id keeps several checkboxes from sharing ids, which
                    // Epoxy uses to tell models apart.
                    SpaceModel_()
                        .id("space_divider_${element.name}")
                        .height(dpToPx(context, 20f))
                        .addTo(this)
                    //Medium Divider
                    MediumDividerModel_()
                        .id("divider_checkbox_${element.name}")
                        .addTo(this)

                    CheckboxModel_()
                        .id(element.name)
                        .value(element.value)
                        .onCheckedChange { }
                        .addTo(this)

                }

                ElementType.BUTTON -> {
                    // Whether the button is enabled is decided outside this class and read from
                    // the record, so it changes only on a rebuild with a new record.
                    ButtonModel_()
                        .id(element.name)
                        .enabled(record.submitButtonEnable)
                        .action(element.value)
                        .icon {
                            onAction(
                                EndorsementEvent.Button(
                                    element = element
                                )
                            )
                        }
                        .addTo(this)

                }

                else -> Unit
            }
        }
    }

    /**
     * Adds an upload field and, when a document for that field is already attached, a carousel
     * that shows it.
     */
    private fun renderUpload(
        element: Element,
        record: PolicySubmitStepRecord
    ) {

        // Elements without a docFile add nothing, not even the spacer.
        val uploadDoc = element.docFile ?: return

        SpaceModel_()
            .id(" top space ${element.name}")
            .height(dpToPx(context, 20f))
            .addTo(this)

        UploadModel_()
            .id("upload doc file ${element.name}")
            .setTitle(uploadDoc.fieldLabel)
            .setErrorMode(uploadDoc.errorMode)
            .setMandatoryState {
                // The lambda passed to setMandatoryState sends UploadFile for this element.
                onAction(
                    EndorsementEvent.UploadFile(
                        element = element
                    )
                )
            }
            .addTo(this)

        // The first document whose fieldName matches is wrapped in a one-item list, so at most one
        // FileModel_ is built, with id "file holder 0"; with no match the list is empty.
        val fileModels = record.policySubmitDocuments
            .firstOrNull { it.fieldName == element.name }
            ?.let { listOf(it) }
            ?.mapIndexed { index, document ->

                FileModel_()
                    .id("file holder $index")
                    .file(document.addedFile.file)
                    .fileType(document.addedFile.fileType)
                    .name(document.addedFile.name)
                    .onClick {
                        // The clicked document is passed back whole, so the handler gets its added
                        // file.
                        onAction(
                            EndorsementEvent.FileClicked(
                                document = document
                            )
                        )
                    }
            }
            .orEmpty()

        // The carousel appears only when a file is attached; Padding.dp(20, 16) gives 20 dp
        // padding and 16 dp between items.
        if (fileModels.isNotEmpty()) {
            // Setting the global snap helper factory to null affects every Carousel created after
            // this point, not just this one.
            CarouselModel_()
                .id("carousel_${element.name}")
                .models(fileModels)
                .apply { Carousel.setDefaultGlobalSnapHelperFactory(null) }
                .padding(Carousel.Padding.dp(20, 16))
                .addTo(this)
        }
    }

    /**
     * Main elements are always rendered first; the refund block is appended only when the
     * structure is a changes page and the record asks for a refund.
     */
    @SuppressLint("DefaultLocale")
    override fun buildModels(
        data: StructureElement,
        record: PolicySubmitStepRecord
    ) {

        renderElements(data.elements, record)

        if(data.isChangesPage) {

            if(record.shouldDisplayRefund) {
                SpaceModel_()
                    .id("space_divider")
                    .height(dpToPx(context, 20f))
                    .addTo(this)
                //Medium Divider
                MediumDividerModel_()
                    .id("divider_checkbox")
                    .addTo(this)

                val refundSection = record.refundStructure
                // The header is the text of the first TEXT_CENTER element of the refund structure;
                // it is null when there is no refund structure or no such element.
                val header = refundSection?.elements
                    ?.firstOrNull {
                        it.elementType == ElementType.TEXT_CENTER
                    }?.text

                // Text and checkbox elements are left out because the header is already shown as
                // the card's description and the agreement checkbox is built separately below;
                // with no refund structure the list is empty.
                val rest = refundSection?.elements?.filter {
                    it.elementType !in
                            listOf(ElementType.TEXT_CENTER, ElementType.TEXT_LEFT, ElementType.CHECKBOX)
                }.orEmpty()

                // A null refund structure puts "null" into the id through the string template. The
                // label is the subtitle with its first letter capitalised, so "refund details"
                // becomes "Refund details".
                RequestModel_()
                    .id("refund_request_${refundSection?.sectionName}")
                    .label(refundSection?.subTitle?.let { it.capitalize() })
                    .description(header)
                    .icon(ContextCompat.getDrawable(context, R.drawable.ic_policy_refund))
                    .addTo(this)

                // Runs with the same record, so refund inputs are pre-filled from, and reported
                // into, the same inputs as the main form.
                renderElements(rest, record)

                // The agreement block goes after the refund elements, with its own spacer and
                // divider ids so that they do not clash with the ones above.
                if (record.shouldDisplayRefund) {
                    // Medium Divider
                    SpaceModel_()
                        .id("space_divider_agreement")
                        .height(dpToPx(context, 20f))
                        .addTo(this)
                    MediumDividerModel_()
                        .id("divider_checkbox_agreement")
                        .addTo(this)
                    //declare checkbox text: I declare that...
                    CheckboxModel_()
                        .id("checkbox_agreement")
                        .value(
                            "I declare that all my responses are accurate " +
                                    "and I understand that Northwind reserves the right to recover " +
                                    "the refund from me should my declarations be untrue."
                        )
                        .checked(record.agreementCheck)
                        .onCheckedChange {
                            // The checked state shown comes from record.agreementCheck on each
                            // build; a toggle only sends the new value out.
                            onAction(
                                EndorsementEvent.AgreementCheck(checked = it)
                            )
                        }
                        .addTo(this)
                }
            }
        }
    }
}
