package app.travel.sale

import app.ui.travel.ReviewAction

/** The name under which the sale input handler reads the stay-updated consent value. */
internal val ReviewAction.OnCheckStayUpdated.checked: Boolean get() = value
