/*
 * Creates a FieldsChecker backed by the SessionStorage that the supplier returns, on every get
 * call.
 */
package app.di

import app.claim.validation.FieldsChecker
import app.session.SessionStorage
import app.util.Supplier
import dagger.internal.Factory

class PreferenceStorageAdapterFactory(
    private val preferenceStorageProvider: Supplier<SessionStorage>
) : Factory<FieldsChecker> {
    override fun get(): FieldsChecker {
        return FieldsChecker(preferenceStorageProvider.get())
    }
}
