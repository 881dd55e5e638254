package session;

import javax.inject.Provider;

/**
 * Builds a new ContactSaver (saves the signed-in user as the marketing SDK contact) from the FCM token use case and the
 * SessionStorage on every get(), asking each provider once.
 */
public final class NotificationTopicSubscriberFactory implements dagger.internal.Factory<app.session2.ContactSaver>, app.util.Supplier2<app.session2.ContactSaver> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public NotificationTopicSubscriberFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.session2.ContactSaver get() {
        return new app.session2.ContactSaver(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
