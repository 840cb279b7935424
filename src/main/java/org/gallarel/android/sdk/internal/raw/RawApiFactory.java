/*
 * Dagger factory that builds the raw API through RawModule from a lazy client and the network
 * Retrofit factory, rejecting a null result with NullPointerException.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.common.network.RetrofitFactory;

public abstract class RawApiFactory implements Factory {
	public static RawAPI provideRawApi(Lazy client, RetrofitFactory networkModule) {
		return Preconditions.checkNotNullFromProvides(RawModule.provideRawApi(client, networkModule));
	}
}
