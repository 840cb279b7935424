package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import raw.RawService;

import server.ServerContext;

public abstract class RawServiceAccessor implements Factory<RawService> {
	public static RawService getRawService(ServerContext serverContext) {
		// Built for the given ServerContext; checkNotNull guards the result.
		return (RawService) Preconditions.checkNotNull(ProvidersModule.instance.provideRawService(serverContext));
	}
}
