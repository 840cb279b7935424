package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

public abstract class SessionStoreFactory implements c_2 {
	/**
	 * Builds the session store on top of the given account store.
	 */
	public static tk.a_2 createSessionStore(qk.a_2 accountStore) {
		return (tk.a_2) e_2.e(SessionModule.provideSessionStore(accountStore));
	}
}
