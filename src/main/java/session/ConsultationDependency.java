package session;

/**
 * Builds a new DeviceIdProvider on every get(); it takes nothing from the component.
 */
public final class ConsultationDependency implements dagger.internal.Factory<app.session2.DeviceIdProvider> {

    @Override
    public app.session2.DeviceIdProvider get() {
        return new app.session2.DeviceIdProvider();
    }

    public static final class InstanceHolder {
        public static final ConsultationDependency INSTANCE = new ConsultationDependency();

        private InstanceHolder() {
        }
    }
}
