/*
 * Holds the whole state of the claim-type wizard and derives the screen for its current sub-step
 * from it. All values are set through the constructor, and every derived value, including
 * subClaimTypeStep, is worked out once when the object is built, so copy() with new values
 * rebuilds the sub-step. The when over currentNestedIndexInt picks which fields, sections and
 * attachment files each step gets and when its next button is enabled.
 */
package co.obsatix.domain.models.claim.record

import co.obsatix.domain.models.claim.FieldValue
import co.obsatix.domain.models.claim.history.ClaimHistory
import co.obsatix.domain.models.claim.structure.Attachment
import co.obsatix.domain.models.claim.structure.Claim
import co.obsatix.domain.models.claim.structure.FormSection

data class ClaimTypeStep(
    val nextButtonEnabled: Boolean = false,
    val selectedClaims: List<Claim> = listOf(),
    val hiddenVisibilityMap: Map<String, Boolean> = emptyMap(),
    val fieldValueMap: Map<String, FieldValue> = emptyMap(),
    val formSections: List<FormSection> = emptyList(),
    val dialogMap: Map<String, Boolean> = emptyMap(),
    val formFieldValueMap: Map<String, Map<String, FieldValue>> = emptyMap(),
    val attachment: Attachment? = null,
    val currentNestedIndexInt: Int = 1,
    val isEditing: Boolean = false,
    val selectedFormIndex: Int = 0,
    val placeholderFromSection: FormSection? = null,
    val isNewTCMFlow: Boolean = false,
    val isFollowUp: Boolean? = null,
    val selectedClaimHistory: ClaimHistory? = null,
    val isAddingNew : Boolean = false,
    val numberOfConsultation : Int = 1
) {
    /**
     * The travel type with medical expenses allows up to 10 sections, so with 3 sections the
     * button shows. Any other type allows only one section: with 0 sections it shows, with 1 it is
     * hidden.
     */
    val showAddBtn: Boolean =
        if (selectedClaims.firstOrNull()?.type == "travelCMOrPOrCMedicalExpenses") {
            formSections.size < 10
        } else {
            formSections.size < 1
        }
    /**
     * Delete appears only once there are 2 or more sections, so the last section can't be removed.
     */
    val showDeleteBtn: Boolean = formSections.size > 1

    /**
     * Leaving edit mode with saved form values counts as a filled form.
     */
    val hasFilledForm = formFieldValueMap.isNotEmpty() && !isEditing

    /**
     * Being a var in the class body, a value set on it later is not carried over by copy(); copy()
     * recomputes it from the parameters.
     */
    var subClaimTypeStep: SubClaimTypeStep = when (currentNestedIndexInt) {
        // Step 1 shows only the follow-up flag field, or no fields when no claim is selected.
        1 -> SubClaimTypeStep(
            step = currentNestedIndexInt,
            title = "Let’s get your claim started",
            nextButtonEnabled = nextButtonEnabled,
            fields = selectedClaims.firstOrNull()?.fields?.filter { it.name == "followUpClaimFlag" }
                ?: emptyList(),
        )

        2 -> {
            // A null isFollowUp falls to the else branch, the same as false.
            if (isFollowUp == true) {
                // A null history or blank claim number keeps the button disabled even when
                // nextButtonEnabled is true.
                SubClaimTypeStep(
                    currentNestedIndexInt,
                    "Let’s get your claim started",
                    (nextButtonEnabled && !selectedClaimHistory?.claimNo.isNullOrEmpty()),
                    fields = selectedClaims.firstOrNull()?.fields
                        ?.filter { it.name == "followUpClaimNo" || it.name == "followUpClaimFlag" }
                        ?: emptyList()
                )
            } else {
                // With no itinerary files the all() check below is true, so the button then
                // depends only on nextButtonEnabled.
                val itineraryFiles =
                    attachment?.files?.filter { it.fileName == "itinerary" } ?: emptyList()
                // Every itinerary placeholder needs at least one added file
                val isEnabled =
                    nextButtonEnabled && itineraryFiles.all { it.addedFiles.isNotEmpty() }
                // Drops the follow-up and consultation-step fields, which steps 1, 2 and 4 show
                // instead.
                val fields =
                    selectedClaims.firstOrNull()?.fields?.filter { it.name != "consultationSection" && it.name != "followUpClaimNo" && it.name != "followUpClaimFlag" && it.name != "describeIncident" }
                        ?: listOf()
                SubClaimTypeStep(
                    currentNestedIndexInt,
                    "Travel Details",
                    isEnabled,
                    fields = fields,
                    formSections = formSections,
                    attachment = attachment?.copy(
                        files = itineraryFiles
                    ),
                )
            }
        }

        3 -> SubClaimTypeStep(
            currentNestedIndexInt,
            "Here’s your list of claim",
            nextButtonEnabled,
            formSections = formSections,
            fields = listOf(),
        )

        4 -> {
            val attachmentFiles =
                attachment?.files?.filter { it.fileName != "itinerary" } ?: emptyList()
            // Every section gets the same shared non-itinerary files, replacing its own
            // attachment.
            val copiedSection = formSections.map {
                it.copy(attachment = attachment?.copy(files = attachmentFiles))
            }
            // Example: not a follow-up with one section shows describeIncident too; with two
            // sections and not editing, only consultationSection. A null isFollowUp also takes the
            // else branch.
            val fields = if (isFollowUp == false && (!showDeleteBtn || isEditing)) {
                selectedClaims.firstOrNull()?.fields?.filter {
                    it.name == "describeIncident" || it.name == "consultationSection"
                } ?: emptyList()
            } else {
                selectedClaims.firstOrNull()?.fields?.filter { it.name == "consultationSection" }
                    ?: listOf()
            }
            // Every mandatory non-itinerary placeholder of every section needs an added file
            val isEnabled = nextButtonEnabled && formSections.flatMap {
                // Reads each section's own attachment, not the copy made above.
                it.attachment?.files?.filter { file ->
                    file.fileName != "itinerary" && file.isMandatory
                } ?: listOf()
            }.all {
                it.addedFiles.isNotEmpty()
            }

            // proxyFormSection is null when there are no sections.
            SubClaimTypeStep(
                currentNestedIndexInt,
                "Consultation details",
                isEnabled,
                fields = fields,
                formSections = copiedSection,
                attachment = attachment?.copy(files = attachmentFiles),
                proxyFormSection = copiedSection.lastOrNull(),
            )
        }

        else -> {
            // Any index outside 1 to 4 gives a SubClaimTypeStep with its default values.
            SubClaimTypeStep()
        }
    }
}
