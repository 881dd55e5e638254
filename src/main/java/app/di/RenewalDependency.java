package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the IO dispatcher of the renewal remote source; it takes nothing from the component.
 */
public final class RenewalDependency implements dagger.internal.Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return Dispatchers.getIO();
    }

    public static final class InstanceHolder {
        public static final RenewalDependency INSTANCE = new RenewalDependency();

        private InstanceHolder() {
        }
    }
}
