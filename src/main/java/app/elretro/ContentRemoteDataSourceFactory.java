package app.elretro;

import dispatch.CoroutineDispatcherHolder;

import app.api.RenmeLixApi;

import app.claim.mapper.ContentMapper;

import app.util.Supplier2;

public final class ContentRemoteDataSourceFactory implements dagger.internal.Factory {
    public final Supplier2<RenmeLixApi> secondProvider;
    public final Supplier2<ContentMapper> thirdProvider;
    public final Supplier2<CoroutineDispatcherHolder> firstProvider;

    /**
     * firstProvider holds the dispatcher; arguments reach ContentRemoteDataSource as dispatcher,
     * API, mapper.
     */
    public ContentRemoteDataSourceFactory(Supplier2<CoroutineDispatcherHolder> supplier2, Supplier2<RenmeLixApi> supplier22, Supplier2<ContentMapper> supplier23) {
        this.firstProvider = supplier2;
        this.secondProvider = supplier22;
        this.thirdProvider = supplier23;
    }

    @Override
    public final Object get() {
        // Each call pulls from the providers again and builds a new data source.
        return new ContentRemoteDataSource(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
