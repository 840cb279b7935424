package app.di2;

import inject.Factory;
import inject.Preconditions;

import dispatchers.CoroutineDispatchers;

public abstract class CoroutineDispatchersAccessor implements Factory<CoroutineDispatchers> {
	public static CoroutineDispatchers getCoroutineDispatchers() {
		// Takes no inputs; the ProvidersModule result passes through checkNotNull before it is
		// returned.
		return (CoroutineDispatchers) Preconditions.checkNotNull(ProvidersModule.instance.provideCoroutineDispatchers());
	}
}
