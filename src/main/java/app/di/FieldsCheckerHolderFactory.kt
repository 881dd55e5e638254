/*
 * Wraps a StepCompletenessChecker, obtained from the supplier, in a new FieldsCheckerHolder each
 * time get is called.
 */
package app.di

import app.claim.validation.FieldsCheckerHolder
import app.claim.validation.StepCompletenessChecker
import app.util.Supplier
import dagger.internal.Factory

class FieldsCheckerHolderFactory(
    private val fieldsCheckerProvider: Supplier<StepCompletenessChecker>
) : Factory<FieldsCheckerHolder> {
    override fun get(): FieldsCheckerHolder {
        return FieldsCheckerHolder(fieldsCheckerProvider.get())
    }
}
