package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatchers.CoroutineDispatchers;

public abstract class CoroutineDispatchersAccessor implements Factory<CoroutineDispatchers> {
	public static CoroutineDispatchers getCoroutineDispatchers() {
		// Takes no inputs; the ProvidersModule result passes through checkNotNull before it is
		// returned.
		return (CoroutineDispatchers) Preconditions.checkNotNull(ProvidersModule.instance.provideCoroutineDispatchers());
	}
}
