/*
 * Factory returning a new StateViewModel on each get call; its nested holder keeps a single shared
 * factory instance.
 */
package cyber.success;

import dagger.internal.Factory;

public final class StateViewModelFactory implements Factory {

    @Override
    public final Object get() {
        return new StateViewModel();
    }

    public static final class StateViewModelFactoryHolder {
        public static final StateViewModelFactory INSTANCE = new StateViewModelFactory();

        private StateViewModelFactoryHolder() {
        }
    }
}
