package app.endorsement

import co.obsatix.domain.models.customer.policy.Element

/** A copy of the element shown or hidden: its shouldDisplay flag. */
fun Element.copy(visible: Boolean): Element = copy(shouldDisplay = visible)

/** The reasons for which a long-term-absence cancellation needs a document. */
val Element.lTADocumentReasons: List<String>? get() = LTADocumentReasons

/** A button element's target: its type ("next", "pay", "submit", "cancel_policy"). */
val Element.to: String get() = name
