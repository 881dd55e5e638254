package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.RetrofitFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit instance over the client that the provider gives, against the backend base URL
 * setting.
 */
public final class PolicyRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;

    public PolicyRetrofitFactory(Provider<OkHttpClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        return RetrofitFactory.retrofit(clientProvider.get());
    }
}
