package app.di;

import app.claim.validation.StepCompletenessChecker;
import dagger.internal.Factory;

/**
 * Provides a new {@link StepCompletenessChecker}.
 */
public final class StepCompletenessCheckerProvider implements Factory, app.util.Supplier {

    @Override
    public Object get() {
        // StepCompletenessChecker is an object: every call returns the one checker.
        return StepCompletenessChecker.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final StepCompletenessCheckerProvider INSTANCE = new StepCompletenessCheckerProvider();

        private SingletonHolder() {
        }
    }
}
