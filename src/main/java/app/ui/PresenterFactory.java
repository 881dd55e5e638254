package app.ui;

import javax.inject.Provider;

import app.session.SessionStorage;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<PreferenceHolder> {

    public final Provider<SessionStorage> dependency;

    public PresenterFactory(Provider<SessionStorage> dependency) {
        this.dependency = dependency;
    }

    @Override
    public final PreferenceHolder get() {
        SessionStorage sessionStorage = dependency.get();
        return new PreferenceHolder(sessionStorage);
    }
}
