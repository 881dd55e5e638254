package app.travel.sale

import util.CardNumberMasker
import app.cards.ManageCardState
import app.ui.widgets.detectCardScheme
import com.belrelin.codigo.ui.common.CardScheme
import com.belrelin.codigo.R

/**
 * Builds the selected card with its scheme icon and masked number and passes
 * it to the gateway session update. The [onDone] callback is invoked on both
 * success and failure, after the processing flag is cleared.
 */
class Show3DSAuthForm(
    private val viewModel: ProductSaleViewModel,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.run {
            // With no selected card the token is null, and the gateway session update still runs.
            val suggestedCardToken = quoteState.value.selectedCard?.let {
                // The scheme comes from the selected card's own number. Any scheme other than
                // Visa or Mastercard gets the placeholder icon.
                val icon = when (detectCardScheme(it.cardNumber)) {
                    CardScheme.VISA -> R.drawable.ic_visa_small
                    CardScheme.MASTERCARD -> R.drawable.ic_mastercard_small
                    else -> R.drawable.ic_place_holder
                }
                ManageCardState.UiCard(
                    it.holderName,
                    it.cardNumber,
                    it.expiry,
                    it.ccv,
                    false,
                    true,
                    false,
                    cardIcon = icon,
                    maskCardNo = CardNumberMasker.mask(it.cardNumber),
                )
            }
            // Both callbacks clear the processing flag before onDone, so the caller always sees
            // processing already off.
            updateGatewaySession(
                card = suggestedCardToken,
                onSuccess = { setPaymentProcessing(false); onDone() },
                onFailure = { setPaymentProcessing(false); onDone() },
            )
        }
    }
}
