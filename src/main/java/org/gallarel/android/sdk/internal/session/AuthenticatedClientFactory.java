package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticatedClientFactory implements Factory {
	/**
	 * Builds the authenticated client from the base client, the access token, the user id, the
	 * token listener and the credentials store.
	 */
	public static okhttp3.y_2 createAuthenticatedClient(
			okhttp3.y_2 client,
			om.a_2 accessToken,
			String userId,
			AccessTokenListener tokenListener,
			qk.a_2 credentialsStore) {
		return (okhttp3.y_2) Preconditions.checkNotNullFromProvides(
				SessionModule.provideAuthenticatedClient(client, accessToken, userId, tokenListener, credentialsStore)
		);
	}
}
