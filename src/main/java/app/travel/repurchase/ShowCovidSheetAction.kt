/*
 * Opens the COVID-19 tooltip by calling onClickCovid19ToolTip with true.
 */
package app.travel.repurchase

internal class ShowCovidSheetAction(
    private val viewModel: TravelRepurchaseState
) : () -> Unit {
    override fun invoke() {
        viewModel.delegates.onClickCovid19ToolTip(true)
    }
}
