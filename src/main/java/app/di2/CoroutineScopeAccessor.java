/*
 * Takes no input and returns the CoroutineScope from provideCoroutineScope; checkNotNull rejects a
 * null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeAccessor implements Factory<CoroutineScope> {
	public static CoroutineScope getCoroutineScope() {
		return Preconditions.checkNotNull(ProvidersModule.instance.provideCoroutineScope());
	}
}
