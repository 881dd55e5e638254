package app.sets

/**
 * Removes the string from firstSymptomColumn, reading owner.viewModel on each call rather than once.
 */
class PrimarySetRemover(private val owner: MedicalConditionFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        owner.viewModel.firstSymptomColumn.remove(s)
    }
}
