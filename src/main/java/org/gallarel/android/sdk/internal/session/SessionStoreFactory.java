package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionStoreFactory implements Factory {
	/**
	 * Builds the session store on top of the given account store.
	 */
	public static tk.a_2 createSessionStore(qk.a_2 accountStore) {
		return (tk.a_2) Preconditions.checkNotNullFromProvides(SessionModule.provideSessionStore(accountStore));
	}
}
