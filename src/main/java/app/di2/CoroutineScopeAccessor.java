package app.di2;

import inject.Factory;
import inject.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeAccessor implements Factory<CoroutineScope> {
	public static CoroutineScope getCoroutineScope() {
		// Each call asks the ProvidersModule singleton; checkNotNull guards the result.
		return (CoroutineScope) Preconditions.checkNotNull(ProvidersModule.instance.provideCoroutineScope());
	}
}
