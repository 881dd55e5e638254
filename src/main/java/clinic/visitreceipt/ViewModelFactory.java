/*
 * Factory that returns a new ViewModelHolder on each get call; its nested holder keeps one shared
 * factory instance.
 */
package clinic.visitreceipt;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    @Override
    public final Object get() {
        return new ViewModelHolder();
    }

    public static final class ViewModelFactoryHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();

        private ViewModelFactoryHolder() {
        }
    }
}
