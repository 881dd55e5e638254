/*
 * Factory that returns a new PolicyViewModel on every get; InstanceHolder keeps one shared
 * factory, created when that holder class is first used.
 */
package app.doctor;

public final class PolicyViewModelFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new PolicyViewModel();
    }

    public static final class InstanceHolder {
        public static final PolicyViewModelFactory instance = new PolicyViewModelFactory();

        private InstanceHolder() {
        }
    }
}
