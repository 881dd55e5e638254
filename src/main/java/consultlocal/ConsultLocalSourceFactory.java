package consultlocal;

/**
 * Builds a new ConsultLocalSource on every get(); it takes nothing from the component.
 */
public final class ConsultLocalSourceFactory implements dagger.internal.Factory<app.consult.local.ConsultLocalSource> {

    @Override
    public app.consult.local.ConsultLocalSource get() {
        return new app.consult.local.ConsultLocalSource();
    }

    public static final class InstanceHolder {
        public static final ConsultLocalSourceFactory INSTANCE = new ConsultLocalSourceFactory();

        private InstanceHolder() {
        }
    }
}
