package common;

import javax.inject.Provider;

/**
 * Builds a new NotificationTopicSubscriber from the component's providers on every get(), asking each provider once.
 */
public final class UserPropertiesFactory implements dagger.internal.Factory<app.ui.NotificationTopicSubscriber> {
    private final Provider<?> provider1;

    public UserPropertiesFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.ui.NotificationTopicSubscriber get() {
        return new app.ui.NotificationTopicSubscriber(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
