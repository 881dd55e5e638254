/*
 * Appends each received symptom string to the view model's firstSymptomColumn.
 */
package app.sets

class AddSymptomListener(val fragment: MedicalConditionFragment) : (String) -> Unit {
    override fun invoke(symptom: String) {
        fragment.viewModel.firstSymptomColumn.add(symptom)
    }
}
