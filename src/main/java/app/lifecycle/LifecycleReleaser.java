package app.lifecycle;

import app.analytics.Analytics;
import app.runtime.ProductSelectPlanViewModel;

/**
 * This release hook has no fields and keeps no state of its own.
 */
public final class LifecycleReleaser implements ProductSelectPlanViewModel {
    @Override
    public final void onReleased() {
        // Only touches the shared instance; nothing else is released.
        Analytics.INSTANCE.getClass();
    }
}
