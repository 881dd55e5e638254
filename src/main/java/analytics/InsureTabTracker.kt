package analytics

/**
 * Whether the insure tab was opened before (its first selection on start up is not tracked), and
 * whether a tap that leads to it is still to be tracked.
 */
object InsureTabTracker {
    var hasOpened: Boolean = false
    var tracked: Boolean = false
    var isPending: Boolean = false
}
