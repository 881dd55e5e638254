package appupdate;

/**
 * Builds a new UpdateViewModel on every get(); it takes nothing from the component.
 */
public final class UpdateViewModelFactory implements dagger.internal.Factory<appupdate.UpdateViewModel> {

    @Override
    public appupdate.UpdateViewModel get() {
        return new appupdate.UpdateViewModel();
    }

    public static final class InstanceHolder {
        public static final UpdateViewModelFactory INSTANCE = new UpdateViewModelFactory();

        private InstanceHolder() {
        }
    }
}
