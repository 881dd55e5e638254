/*
 * Maps a ToggleAction to whatever FieldInputComposable.create builds from its value.
 */
package app.io

internal class EntrySnapshotMapper : (ToggleAction) -> Any? {
    override fun invoke(entry: ToggleAction): Any? {
        return FieldInputComposable.create(entry.value)
    }
}
