/*
 * Dagger factory that creates the VoIP API from Retrofit through VoipModule; null is rejected with
 * NullPointerException.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class VoipApiFactory implements Factory {
	public static VoipApi createVoipApi(Retrofit retrofit) {
		return Preconditions.checkNotNullFromProvides(VoipModule.provideVoipApi(retrofit));
	}
}
