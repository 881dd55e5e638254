/*
 * A Dagger factory for an OkHttpClient: the configuration is fixed at construction, while each
 * get() fetches a logging interceptor from its provider and hands it to the configuration, which
 * builds the returned client.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.ConsultClientConfig;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the consult stack's OkHttp client from its configuration and the shared logging interceptor.
 */
public final class ConsultOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ConsultClientConfig config;
    private final Provider<HttpLoggingInterceptor> loggingProvider;

    public ConsultOkHttpClientFactory(ConsultClientConfig config, Provider<HttpLoggingInterceptor> loggingProvider) {
        this.config = config;
        this.loggingProvider = loggingProvider;
    }

    @Override
    public OkHttpClient get() {
        // The provider is asked again on every call, so it decides whether callers share one
        // interceptor.
        return config.okHttpClient(loggingProvider.get());
    }
}
