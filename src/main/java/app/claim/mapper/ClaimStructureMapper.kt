/*
 * Fills a claim form structure from the server with the answers saved in a claim step record, so
 * each section keeps the user's values and only the choices the user made. mapStructures drops
 * attachment and review sections. It rewrites claimant-info, claim-type and payment sections and
 * returns every other section unchanged. Field values come from formatFieldValue, which renders
 * lists, radios, booleans, dates and text as strings. For claim types, applyFollowUpFields fills
 * the leaf claim's fields and can relax mandatory flags on follow-up claims.
 */
package app.claim.mapper

import app.util.date.DateFormats
import co.obsatix.domain.models.auth.result.MainToken
import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.PaymentOptionType
import com.belrelin.data.model.response.claim.ClaimData
import com.belrelin.data.model.response.claim.FieldData
import com.belrelin.data.model.response.claim.StructureData
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter

/**
 * Picks how to render by fieldType. A missing value gives an empty string, except for boolean,
 * where a null checked turns into the text "null" through toString.
 */
fun formatFieldValue(
    fieldValueMap: Map<String, FieldValue>,
    fieldData: FieldData
): String {
    // Hidden fields keep their value under the field hint instead of the field name
    val fieldKey by lazy {
        if (fieldData.fieldLabel == "hidden") fieldData.fieldHint else fieldData.fieldName
    }
    val fieldValue = fieldValueMap[fieldKey]
    return when (fieldData.fieldType) {
        "list" -> {
            fieldValue?.option?.name.orEmpty()
        }

        "boolean" -> {
            fieldValue?.checked.toString()
        }

        "date" -> {
            fieldValue?.text.orEmpty().formatDate()
        }

        "radio" -> {
            fieldValue?.option?.name.orEmpty()
        }

        else -> {
            fieldValue?.text.orEmpty()
        }
    }
}

/**
 * Parses with the input pattern and re-emits with the output pattern. Any exception from parsing
 * or formatting gives an empty string, so callers never get the raw unparsed text back.
 */
fun String.formatDate(): String {
    return try {
        val date = DateHelper.parse(
            this, DateTimeFormatter.ofPattern(DateFormats.inputPattern)
        )
        DateTimeFormatter.ofPattern(DateFormats.outputPattern).format(date)
    } catch (_: Exception) {
        ""
    }
}

/**
 * A null structure list gives null. Mapping rebuilds each section with copy, leaving the incoming
 * list untouched.
 */
fun List<StructureData>?.mapStructures(
    record: ClaimStepRecord,
    token: MainToken
) = this?.filter {
    // Attachment and review sections are removed from the result rather than passed through.
    it.type != "attachment" && it.type != "review"
}?.map { structureData ->
    when (structureData.type) {
        "claimantinfo" -> {
            val claimantFieldValueMap = record.claimantStep.fieldValueMap
            // Options are matched under fieldName, not under the hint key that formatFieldValue
            // uses for hidden fields. A field with nothing selected ends with an empty option
            // list.
            structureData.copy(fields = structureData.fields?.map { formFieldData ->
                formFieldData.copy(fieldValue = when (formFieldData.fieldName) {
                    "claimantIsPolicyHolder" -> {
                        // This value is computed rather than read from the map. It is "true" only
                        // for a PolicyOwner account that either picked no claimant or picked one
                        // whose nric equals the profile's. A PolicyOwner naming someone else gets
                        // "false".
                        val selectedClaimant = record.claimantStep.selectedClaimant
                        ((selectedClaimant == null || selectedClaimant.nric == token.profile.nric) &&
                                token.accountType == "PolicyOwner").toString()
                    }

                    else -> formatFieldValue(claimantFieldValueMap, formFieldData)
                }, fieldOptions = formFieldData.fieldOptions?.filter { listOption ->
                    claimantFieldValueMap[formFieldData.fieldName]?.option?.name == listOption.name
                })
            })
        }

        "claimType" -> {
            // Selections are applied in list order. A level 1 entry must come before levels 2 and
            // 3, because those copy from claimTypeData and leave it null while it is still null.
            val selectedClaims = record.claimTypeStep.selectedClaims
            val claimTypeFieldValueMap = record.claimTypeStep.fieldValueMap
            val formFieldValueMap = record.claimTypeStep.formFieldValueMap
            // Each selected claim narrows the claim tree one nesting level further
            var claimTypeData: ClaimData? = null
            selectedClaims.forEach { selectedClaim ->
                when (selectedClaim.nestLevel) {
                    // A claim with no sub-options is a leaf and gets its fields filled. Otherwise
                    // it is kept as is for deeper levels. No matching type sets claimTypeData to
                    // null.
                    1 -> claimTypeData =
                        structureData.claims?.find { it.claimType == selectedClaim.type }?.let {
                            if (it.options.isNullOrEmpty()) {
                                it.applyFollowUpFields(
                                    formFieldValueMap, claimTypeFieldValueMap
                                )
                            } else {
                                it
                            }
                        }

                    // Keeps only the second-level options of the selected type, filling the ones
                    // that are leaves.
                    2 -> claimTypeData = claimTypeData?.copy(options = claimTypeData?.options?.filter {
                        it.claimType == selectedClaim.type
                    }?.map {
                        if (it.options.isNullOrEmpty()) {
                            it.applyFollowUpFields(
                                formFieldValueMap, claimTypeFieldValueMap
                            )
                        } else {
                            it
                        }
                    })

                    // Keeps every second-level option but filters the third-level options inside
                    // each one to the selected type.
                    3 -> claimTypeData =
                        claimTypeData?.copy(options = claimTypeData?.options?.map { firstOptionData ->
                            firstOptionData.copy(options = firstOptionData.options?.filter {
                                it.claimType == selectedClaim.type
                            }?.map {
                                if (it.options.isNullOrEmpty()) {
                                    it.applyFollowUpFields(
                                        formFieldValueMap, claimTypeFieldValueMap
                                    )
                                } else {
                                    it
                                }
                            })
                        })

                    else -> {}
                }
            }

            // The section ends with at most one claim. If nothing matched at level 1, claims
            // becomes null.
            structureData.copy(claims = claimTypeData?.let {
                listOf(it)
            })
        }

        "payment" -> {
            val paymentFieldValueMap = record.paymentStep.fieldValueMap
            val selectedPaymentOptionType = record.paymentStep.selectedPaymentOptionType
            val selectedPaymentMethod = record.paymentStep.selectedPaymentMethod
            structureData.copy(
                claimPaymentMethods = structureData.claimPaymentMethods?.filter {
                    // Only the payment method whose name equals the selected one survives. Its
                    // fields and options are then narrowed the same way as claimant fields.
                    it.paymentName == selectedPaymentMethod?.paymentName
                }?.map { claimPaymentMethodData ->
                    claimPaymentMethodData.copy(fields = claimPaymentMethodData.fields?.map { formFieldData ->
                        formFieldData.copy(fieldValue = formatFieldValue(
                            paymentFieldValueMap, formFieldData
                        ), fieldOptions = formFieldData.fieldOptions?.filter { listOption ->
                            paymentFieldValueMap[formFieldData.fieldName]?.option?.name == listOption.name
                        })
                    }, options = claimPaymentMethodData.options?.filter {
                        // Unrecognised claimType strings map to NONE. With NONE selected, options
                        // "mobile" and "bank" reduce to just "bank".
                        val paymentOptionType = when (it.claimType) {
                            "mobile" -> PaymentOptionType.MOBILE
                            "nric" -> PaymentOptionType.NRIC
                            else -> PaymentOptionType.NONE
                        }
                        paymentOptionType == selectedPaymentOptionType
                    }?.map { claimPaymentOptionData ->
                        claimPaymentOptionData.copy(fields = claimPaymentOptionData.fields?.map { formFieldData ->
                            formFieldData.copy(fieldValue = formatFieldValue(
                                paymentFieldValueMap, formFieldData
                            ), fieldOptions = formFieldData.fieldOptions?.filter { listOption ->
                                paymentFieldValueMap[formFieldData.fieldName]?.option?.name == listOption.name
                            })
                        })
                    })
                })
        }

        else -> structureData
    }
}

/**
 * formSection fields are filled from the per-section map, and every other field is filled from the
 * claim-type step's values.
 */
fun ClaimData.applyFollowUpFields(
    formFieldValueMap: Map<String, Map<String, FieldValue>>,
    claimTypeFieldValueMap: Map<String, FieldValue>
): ClaimData {
    // Only the exact string "true" counts, and a missing entry counts as false.
    val followUpClaimFlag =
        claimTypeFieldValueMap["followUpClaimFlag"]?.absoluteValue == "true"

    return copy(fields = fields?.map { formFieldData ->
        if (formFieldData.fieldType == "formSection") {
            // Each entry of formFieldValueMap becomes one map from key to string, in the map's
            // iteration order. The same list goes onto every formSection field. A null value
            // becomes an empty string.
            val formSections = formFieldValueMap.map { formSectionMap ->
                formSectionMap.value.mapValues {
                    when (it.key) {
                        "dateOfIncident" -> {
                            // Only dateOfIncident is reformatted. If it fails to parse it becomes
                            // empty.
                            it.value?.absoluteValue.orEmpty().formatDate()
                        }

                        else -> it.value?.absoluteValue.orEmpty()
                    }
                }
            }

            formFieldData.copy(
                formSectionFwdAttribute = formSections)
        } else {
            // On a follow-up claim these fields are not mandatory
            val isHiddenField =
                followUpClaimFlag && (formFieldData.fieldName == "dateOfLeaveSG" || formFieldData.fieldName == "dateOfBackSG" || formFieldData.fieldName == "placeOfIncident" || formFieldData.fieldName == "describeIncident")

            formFieldData.copy(
                fieldOptions = formFieldData.fieldOptions?.filter { listDisplay ->
                    claimTypeFieldValueMap[formFieldData.fieldName]?.option?.name == listDisplay.name
                },
                fieldValue = formatFieldValue(claimTypeFieldValueMap, formFieldData),
                isMandatory = when (isHiddenField) {
                    // Hidden follow-up fields are forced to optional, and all others keep their
                    // server flag.
                    true -> false
                    else -> formFieldData.isMandatory
                }
            )
        }
    })
}

/**
 * The structure mapping above as an injectable object, for the claim request mappers.
 */
class ClaimStructureMapper {
    /**
     * Delegates to the extension function, passing the record and token through unchanged.
     */
    fun mapStructures(
        claimStructure: List<StructureData>?,
        claimStepRecord: ClaimStepRecord,
        mainToken: MainToken,
    ) = claimStructure.mapStructures(claimStepRecord, mainToken)
}
