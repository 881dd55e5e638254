package app.consult.remote;

import app.api.ConsultApi;
import app.claim.mapper.ConsultMapper;
import app.util.Supplier2;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/**
 * The field names do not match their types. serviceProvider supplies the dispatcher holder,
 * mapperProvider the ConsultApi and apiServiceProvider the ConsultMapper. They are passed to
 * ConsultRemoteImpl in that order.
 */
public final class ConsultRemoteFactory implements Factory {
	public final Supplier2<Retrofit> serviceProvider;
	public final Supplier2<ConsultApi> mapperProvider;
	public final Supplier2<ConsultMapper> apiServiceProvider;

	public ConsultRemoteFactory(
			Supplier2<Retrofit> serviceProvider,
			Supplier2<ConsultApi> mapperProvider,
			Supplier2<ConsultMapper> apiServiceProvider) {
		this.serviceProvider = serviceProvider;
		this.mapperProvider = mapperProvider;
		this.apiServiceProvider = apiServiceProvider;
	}

	@Override
	public final Object get() {
		return new ConsultRemoteImpl(
				serviceProvider.get(),
				mapperProvider.get(),
				apiServiceProvider.get());
	}
}
