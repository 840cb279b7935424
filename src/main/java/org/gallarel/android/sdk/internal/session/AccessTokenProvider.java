/*
 * Dagger factory that takes the access token string from the credentials via SessionModule; a null
 * token throws instead of being injected.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.auth.api.auth.data.Credentials;

public abstract class AccessTokenProvider implements Factory {
	public static String getAccessToken(Credentials credentials) {
		return Preconditions.checkNotNullFromProvides(SessionModule.provideAccessToken(credentials));
	}
}
