package co.obsatix.domain.models.claim.structure

/** What a claim dialog's button does: only shows, submits the claim, or runs an action. */
enum class DialogType {
    DISPLAY,
    SUBMIT,
    ACTION
}
