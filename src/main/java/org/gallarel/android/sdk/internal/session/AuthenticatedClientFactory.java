/*
 * Dagger factory that hands a base OkHttp client, the token provider, the user ID, the token
 * listener and the session store to SessionModule to build the authenticated client. A null result
 * throws NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticatedClientFactory implements Factory {
	public static okhttp3.OkHttpClient createAuthenticatedClient(
			okhttp3.OkHttpClient client,
			io.valleria.common.network.AccessTokenProvider accessToken,
			String userId,
			AccessTokenListener tokenListener,
			io.valleria.auth.api.session.SessionStore credentialsStore) {
		return Preconditions.checkNotNullFromProvides(
				SessionModule.provideAuthenticatedClient(client, accessToken, userId, tokenListener, credentialsStore)
		);
	}
}
