/*
 * Dagger factory that takes the refresh token string from the credentials via SessionModule; a
 * null token throws instead of being injected.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.auth.api.auth.data.Credentials;

public abstract class RefreshTokenProvider implements Factory {
	public static String getRefreshToken(Credentials credentials) {
		return Preconditions.checkNotNullFromProvides(SessionModule.provideRefreshToken(credentials));
	}
}
