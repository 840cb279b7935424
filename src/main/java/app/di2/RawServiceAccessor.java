package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import raw.RawService;

import io.valleria.chat.api.Matrix;

public abstract class RawServiceAccessor implements Factory<RawService> {
	public static RawService getRawService(Matrix serverContext) {
		// Built for the given Matrix; checkNotNull guards the result.
		return Preconditions.checkNotNull(ProvidersModule.instance.provideRawService(serverContext));
	}
}
