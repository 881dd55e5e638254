// Stand-in for outside code (a library internal that R8 merged into app/locate/LocationSettingsFailureHandler): a section run under the event store's lock.
package sync

class SyncGuard {
    fun interface Section {
        fun execute(): Any?
    }
}
