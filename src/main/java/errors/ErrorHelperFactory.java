package errors;

import javax.inject.Provider;

/**
 * Builds a new ErrorMessageMapper from the component's providers on every get(), asking each provider once.
 */
public final class ErrorHelperFactory implements dagger.internal.Factory<app.travel.errors.ErrorMessageMapper> {
    private final Provider<?> provider1;

    public ErrorHelperFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.travel.errors.ErrorMessageMapper get() {
        return new app.travel.errors.ErrorMessageMapper(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
