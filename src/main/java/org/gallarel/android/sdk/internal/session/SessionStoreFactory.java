/*
 * Dagger factory that derives the session store from an account-level SessionStore via
 * SessionModule, and throws if the result is null.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionStoreFactory implements Factory {
	public static io.valleria.auth.api.session.SessionStore createSessionStore(io.valleria.auth.api.session.SessionStore accountStore) {
		return Preconditions.checkNotNullFromProvides(SessionModule.provideSessionStore(accountStore));
	}
}
