/*
 * Dagger factory that takes the user ID string from the credentials via SessionModule; a null ID
 * throws instead of being injected.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.auth.api.auth.data.Credentials;

public abstract class UserIdProvider implements Factory {
	public static String getUserId(Credentials credentials) {
		return Preconditions.checkNotNullFromProvides(SessionModule.provideUserId(credentials));
	}
}
