package app.di;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the logging interceptor that all three OkHttp clients share; it does not log request or
 * response contents.
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    @Override
    public HttpLoggingInterceptor get() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public static final class InstanceHolder {
        public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

        private InstanceHolder() {
        }
    }
}
