/*
 * Adds each given string to secondSymptomColumn, reading owner.viewModel again on every call.
 */
package app.sets

class SecondarySetAdder(private val owner: MedicalConditionFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        owner.viewModel.secondSymptomColumn.add(s)
    }
}
