package app.claim.attachments

internal class UpdateBoardingPassList(
    private val fragment: PatientLocalityFragment
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        with(fragment) {
            boardingPassAdapter.setItems(list)
        }
    }
}
