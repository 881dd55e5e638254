package renewallocal;

/**
 * Builds a new RenewalLocalImpl on every get(); it takes nothing from the component.
 */
public final class RenewalLocalSourceFactory implements dagger.internal.Factory<car.renewal.local.RenewalLocal> {

    @Override
    public car.renewal.local.RenewalLocal get() {
        return new car.renewal.local.RenewalLocalImpl();
    }

    public static final class InstanceHolder {
        public static final RenewalLocalSourceFactory INSTANCE = new RenewalLocalSourceFactory();

        private InstanceHolder() {
        }
    }
}
