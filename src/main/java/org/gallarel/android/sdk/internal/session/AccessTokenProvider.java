package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.valleria.auth.api.auth.data.Credentials;

public abstract class AccessTokenProvider implements c_2 {
	/**
	 * Reads the access token from the given credentials via SessionModule.
	 */
	public static String getAccessToken(Credentials credentials) {
		return (String) e_2.e(SessionModule.provideAccessToken(credentials));
	}
}
