package app.elretro;

import retrofit2.Retrofit;

import content.ContentRemoteImpl;

import app.api.RenmeLixApi;

import app.claim.mapper.ContentMapper;

import app.util.Supplier2;

public final class ContentRemoteDataSourceFactory implements dagger.internal.Factory {
    public final Supplier2<RenmeLixApi> secondProvider;
    public final Supplier2<ContentMapper> thirdProvider;
    public final Supplier2<Retrofit> firstProvider;

    /**
     * firstProvider holds the Retrofit client; arguments reach ContentRemoteImpl as Retrofit,
     * API, mapper.
     */
    public ContentRemoteDataSourceFactory(Supplier2<Retrofit> supplier2, Supplier2<RenmeLixApi> supplier22, Supplier2<ContentMapper> supplier23) {
        this.firstProvider = supplier2;
        this.secondProvider = supplier22;
        this.thirdProvider = supplier23;
    }

    @Override
    public final Object get() {
        // Each call pulls from the providers again and builds a new data source.
        return new ContentRemoteImpl(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
