/*
 * Sends a Clarity custom event each time the accordion expands; collapsing sends nothing.
 */
package app.travel.selectplan

import com.microsoft.clarity.Clarity

object AccordionToggleTracker : Function1<Boolean, Unit> {
    override fun invoke(expanded: Boolean) {
        if (expanded) {
            Clarity.sendCustomEvent("Expand accordion")
        }
    }
}
