package profilechat;

import javax.inject.Provider;

/**
 * Builds a new ProfileChatViewModel from the component's providers on every get(), asking each provider once.
 */
public final class ProfileChatViewModelFactory implements dagger.internal.Factory<app.consult.ProfileChatViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public ProfileChatViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.consult.ProfileChatViewModel get() {
        return new app.consult.ProfileChatViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
