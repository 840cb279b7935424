/*
 * Returns the scope from provideSecondaryCoroutineScope, a provider method separate from the one
 * behind the primary CoroutineScope; a null result is rejected.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class SecondaryCoroutineScopeAccessor implements Factory<CoroutineScope> {
	public static CoroutineScope getSecondaryCoroutineScope() {
		return Preconditions.checkNotNull(ProvidersModule.instance.provideSecondaryCoroutineScope());
	}
}
