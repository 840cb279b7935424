/*
 * Takes no input and fetches the DispatcherSource from ProvidersModule; a null result makes
 * checkNotNull throw.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.core.di.DispatcherSource;

public abstract class CoroutineDispatchersAccessor implements Factory<DispatcherSource> {
	public static DispatcherSource getCoroutineDispatchers() {
		return Preconditions.checkNotNull(ProvidersModule.instance.provideCoroutineDispatchers());
	}
}
