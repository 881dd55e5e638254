package app.travel.rider

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.RiderContent
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

data class RiderScreenState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate()
) {
    /**
     * A rider's switch or card was tapped on the repurchase screen: the rider is handed to
     * [Delegate.onSelectedRider], which decides from the rider itself, so [checked] is not needed.
     */
    fun onCheckedRider(rider: Rider, checked: Boolean) = delegates.onSelectedRider(rider)

    /** A rider's title was tapped: what it covers is shown, through [Delegate.onClickSeeWhatCovered]. */
    fun onClickRiderInfo(rider: Rider) = delegates.onClickSeeWhatCovered(rider)

    data class Data(
        val uiState: StateFlow<RiderUiState>,
    ) {
        companion object {
            val EMPTY = Data(
                uiState = MutableStateFlow(RiderUiState.EMPTY)
            )
        }
    }

    data class Delegate(
        val onCloseSheet: () -> Unit = {},
        val onCloseDialog: () -> Unit = {},
        val onClickPreExCoverageNext: () -> Unit = {},
        val onClickRiderNext: () -> Unit = {},
        val onClickPreExAdded: (Boolean, Rider) -> Unit = { _, _ -> },
        val onSelectedRider: (Rider) -> Unit = {},
        val handlePrexRider: (Int, Rider) -> Unit = { _, _ -> },
        val handleAgeBandCount: (Int, Int, Int, Rider) -> Unit = { _, _, _, _ -> },
        val onClickSeeWhatCovered: (Rider) -> Unit = {},
        val onCloseRiderCover: () -> Unit = {},
        val onChangeRiderCount: (Rider, Int) -> Unit = { _, _ -> },
        val onUpdatePolicyWithRiders: () -> Unit = {},
        val onConfirm: () -> Unit = {},
        val onDismiss: () -> Unit = {},
        // The sale's on/off switch (app mode, then FATCA when on); nothing on the riders screen calls it yet.
        val onBoolean: (Boolean) -> Unit = {},
        val onRetry: () -> Unit = {},
    )

    data class RiderUiState(
        val riders: List<Rider> = emptyList(),
        val riderContents: List<RiderContent> = emptyList(),
        val isLoading: Boolean = false,
        val maxNoOfPrexTraveller: Int = 1,
        val ageBandCount1: Int = 0,
        val ageBandCount2: Int = 0,
        val ageBandCount3: Int = 0,
        val showBottomSheet: Boolean = false,
        val isRiderDialogShown: Boolean = false,
        val seeRiderCovered: RiderContent = RiderContent.empty(),
        val bottomSheetType: BottomSheetType = BottomSheetType.REGION,
        val initialPrExRider: Rider? = null,
        val pageIndex: Int = 0,
        val selectedTab: Int = 0,
        val selectedPolicyTab: Int = 0,
        val selectedPlan: Int = 0,
        // Whether the sale's personal-details step comes before the riders step (back from
        // riders then returns to it instead of leaving the sale).
        val hasPersonalStep: Boolean = false,
    ) {
        // True when any rider other than TRC033 is selected.
        val hasSelectedNewRider: Boolean
            get() = riders
                .filterNot { it.id == "TRC033" }
                .any { it.isSelected }
        // Counts 2, 1 and 0 give 3. Negative counts are not guarded and would lower the total.
        val totalAgeBandCount get() = ageBandCount1 + ageBandCount2 + ageBandCount3
        val hasAgeBands get() = totalAgeBandCount > 0
        val containsTrc033Rider get() = riders.any { it.id == "TRC033" }
        // With the default maxNoOfPrexTraveller of 1, counts 1, 0, 0 give 1 < 1, so no further
        // traveller can be added.
        val canAddPrex get() = totalAgeBandCount < maxNoOfPrexTraveller

        // Riders with isNewCover true come first, and each group is ordered by name.
        val sortedOptionalRiders get() = riders
            .filter {
                // Keeps only optional riders with a non-empty name and id and a positive loading.
                // A null loading counts as 0.0, so such riders are dropped.
                !it.name.isNullOrEmpty() &&
                        it.id.isNotEmpty() &&
                        it.type == "optional" &&
                        (it.loading ?: 0.0) > 0.0
            }
            .sortedWith(
                compareByDescending<Rider> { it.isNewCover }
                    .thenBy { it.name }
            )

        companion object {
            val EMPTY = RiderUiState()
        }
    }
}
