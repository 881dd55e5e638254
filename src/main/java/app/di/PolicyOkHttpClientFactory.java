/*
 * On each get(), the policy configuration receives a logging interceptor freshly requested from
 * the provider and returns the client it builds; the configuration itself never changes after
 * construction, only the interceptor lookup repeats per call.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.PolicyClientConfig;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the policy stack's OkHttp client from its configuration and the shared logging interceptor.
 */
public final class PolicyOkHttpClientFactory implements Factory<OkHttpClient> {
    private final PolicyClientConfig config;
    private final Provider<HttpLoggingInterceptor> loggingProvider;

    public PolicyOkHttpClientFactory(PolicyClientConfig config, Provider<HttpLoggingInterceptor> loggingProvider) {
        this.config = config;
        this.loggingProvider = loggingProvider;
    }

    @Override
    public OkHttpClient get() {
        return config.okHttpClient(loggingProvider.get());
    }
}
