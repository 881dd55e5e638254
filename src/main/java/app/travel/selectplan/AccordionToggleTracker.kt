package app.travel.selectplan

import com.microsoft.clarity.Clarity

object AccordionToggleTracker : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Only expanding is reported to Clarity. A false value, collapsing, sends no event.
        if (p1) {
            Clarity.sendCustomEvent("Expand accordion")
        }
    }
}
