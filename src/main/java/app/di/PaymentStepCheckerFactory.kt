/*
 * Produces a PaymentStepChecker around the step completeness checker taken from the supplier, with
 * a new instance per get call.
 */
package app.di

import app.claim.validation.PaymentStepChecker
import app.claim.validation.StepCompletenessChecker
import app.util.Supplier
import dagger.internal.Factory

class PaymentStepCheckerFactory(
    private val fieldsCheckerProvider: Supplier<StepCompletenessChecker>
) : Factory<PaymentStepChecker> {
    override fun get(): PaymentStepChecker {
        return PaymentStepChecker(fieldsCheckerProvider.get())
    }
}
