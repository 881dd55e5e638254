/*
 * Dagger factory that assembles a ConsultRemoteImpl from three suppliers: a Retrofit instance, the
 * ConsultApi and a ConsultMapper.
 */
package app.consult.remote;

import app.api.ConsultApi;
import app.claim.mapper.ConsultMapper;
import app.util.Supplier2;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/**
 * retrofitProvider, consultApiProvider and consultMapperProvider are passed to ConsultRemoteImpl
 * in that order.
 */
public final class ConsultRemoteFactory implements Factory {
	public final Supplier2<Retrofit> retrofitProvider;
	public final Supplier2<ConsultApi> consultApiProvider;
	public final Supplier2<ConsultMapper> consultMapperProvider;

	public ConsultRemoteFactory(
			Supplier2<Retrofit> retrofitProvider,
			Supplier2<ConsultApi> consultApiProvider,
			Supplier2<ConsultMapper> consultMapperProvider) {
		this.retrofitProvider = retrofitProvider;
		this.consultApiProvider = consultApiProvider;
		this.consultMapperProvider = consultMapperProvider;
	}

	@Override
	public final Object get() {
		// Each get() pulls values from all three suppliers and constructs a new ConsultRemoteImpl.
		// The factory caches nothing, so any sharing depends on what the suppliers return.
		return new ConsultRemoteImpl(
				retrofitProvider.get(),
				consultApiProvider.get(),
				consultMapperProvider.get());
	}
}
