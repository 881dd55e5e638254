package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.RetrofitFactory;
import network.RetrofitModule;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the main OkHttp client: the module puts the session's header interceptor, the logging
 * interceptor and the token refresh on it.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final RetrofitModule module;
    private final RetrofitFactory retrofitFactory;
    private final Provider<HttpLoggingInterceptor> loggingProvider;

    public OkHttpClientFactory(RetrofitModule module, RetrofitFactory retrofitFactory, Provider<HttpLoggingInterceptor> loggingProvider) {
        this.module = module;
        this.retrofitFactory = retrofitFactory;
        this.loggingProvider = loggingProvider;
    }

    @Override
    public OkHttpClient get() {
        return module.okHttpClient(retrofitFactory.headerInterceptor(), loggingProvider.get());
    }
}
