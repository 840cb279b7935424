package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.valleria.auth.api.auth.data.Credentials;

public abstract class UserIdProvider implements c_2 {
	/**
	 * Extracts the user id from the credentials via SessionModule.
	 */
	public static String getUserId(Credentials credentials) {
		return (String) e_2.e(SessionModule.provideUserId(credentials));
	}
}
