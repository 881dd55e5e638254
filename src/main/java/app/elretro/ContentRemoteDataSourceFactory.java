/*
 * Injection factory that builds a ContentRemoteImpl from three suppliers. The suppliers are stored
 * at construction and only asked for their values when get() runs, so every get() call constructs
 * a fresh ContentRemoteImpl from whatever they return at that moment.
 */
package app.elretro;

import retrofit2.Retrofit;

import content.ContentRemoteImpl;

import app.api.RenmeLixApi;

import app.claim.mapper.ContentMapper;

import app.util.Supplier2;

public final class ContentRemoteDataSourceFactory implements dagger.internal.Factory {
    public final Supplier2<RenmeLixApi> renmeLixApiProvider;
    public final Supplier2<ContentMapper> contentMapperProvider;
    public final Supplier2<Retrofit> retrofitProvider;

    /**
     * Arguments reach ContentRemoteImpl as Retrofit, API, mapper.
     */
    public ContentRemoteDataSourceFactory(Supplier2<Retrofit> retrofitProvider, Supplier2<RenmeLixApi> renmeLixApiProvider, Supplier2<ContentMapper> contentMapperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.renmeLixApiProvider = renmeLixApiProvider;
        this.contentMapperProvider = contentMapperProvider;
    }

    /**
     * Declared to return Object, so callers must cast the result to ContentRemoteImpl themselves.
     */
    @Override
    public final Object get() {
        return new ContentRemoteImpl(this.retrofitProvider.get(), this.renmeLixApiProvider.get(), this.contentMapperProvider.get());
    }
}
