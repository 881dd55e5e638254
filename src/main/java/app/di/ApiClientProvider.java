package app.di;

import app.ui.progress.ProgressHelper;
import dagger.internal.Factory;

/**
 * Provides a new {@link ProgressHelper}.
 */
public final class ApiClientProvider implements Factory {

    @Override
    public Object get() {
        // Delegates to the static factory, so both paths build the object the same way.
        return provideApiClient();
    }

    /** @return a new ProgressHelper */
    public static ProgressHelper provideApiClient() {
        return new ProgressHelper();
    }

}
