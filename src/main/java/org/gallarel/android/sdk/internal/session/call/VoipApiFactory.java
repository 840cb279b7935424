package org.gallarel.android.sdk.internal.session.call;

import Fi.c_2;
import Fi.e_2;

import retrofit2.w_2;

public abstract class VoipApiFactory implements c_2 {
	/**
	 * Builds VoipApi from the session Retrofit instance.
	 */
	public static VoipApi createVoipApi(w_2 retrofit) {
		return (VoipApi) e_2.e(VoipModule.provideVoipApi(retrofit));
	}
}
