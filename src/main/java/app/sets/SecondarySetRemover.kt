/*
 * Removes the given string from secondSymptomColumn, reading owner.viewModel again on every call.
 */
package app.sets

class SecondarySetRemover(private val owner: MedicalConditionFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        owner.viewModel.secondSymptomColumn.remove(s)
    }
}
