package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.valleria.auth.api.auth.data.Credentials;

public abstract class RefreshTokenProvider implements c_2 {
	/**
	 * Reads the refresh token from the given credentials via SessionModule.
	 */
	public static String getRefreshToken(Credentials credentials) {
		return (String) e_2.e(SessionModule.provideRefreshToken(credentials));
	}
}
