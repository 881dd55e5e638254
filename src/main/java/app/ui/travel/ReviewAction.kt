package app.ui.travel

import app.fatca.nav.FormEvent
import app.fatca.nav.ProductSaleRoute

/**
 * Represents the actions that can be performed on the review screen.
 */
internal sealed class ReviewAction : FormEvent {
    /**
     * Represents the action to load data.
     */
    object LoadAction : ReviewAction()

    /**
     * Represents the action to submit a review.
     */
    object SubmitAction : ReviewAction()

    /**
     * Represents an action to continue.
     */
    object ContinueAction : ReviewAction()

    /**
     * Represents the action to edit the rider's information.
     *
     * @property value The route of the rider to edit.
     */
    data class OnEditRiderDetail(val value: ProductSaleRoute) : ReviewAction()

    /**
     * Represents an action when the user checks or unchecks the "Stay Updated" option.
     *
     * @property value A Boolean indicating whether the "Stay Updated" option is checked or unchecked.
     */
    data class OnCheckStayUpdated(
        val value: Boolean,
    ) : ReviewAction()

    /**
     * Represents an action to retry a previous operation.
     */
    object RetryAction : ReviewAction()

    /**
     * Represents an action to go back.
     */
    object BackAction : ReviewAction()

    /**
     * Dispatched by FinishClick; it carries no data, so one shared instance serves every dispatch.
     */
    object DismissAction : ReviewAction()

    /**
     * Like the other objects here, these carry no payload and are compared by identity.
     */
    object ConfirmAction : ReviewAction()
    object RefreshAction : ReviewAction()
}
