package org.gallarel.android.sdk.internal.session.account;

import Fi.c_2;
import Fi.e_2;

import retrofit2.w_2;

public abstract class AccountApiFactory implements c_2 {
	/**
	 * Builds AccountAPI from the session Retrofit instance.
	 */
	public static AccountAPI createAccountApi(w_2 retrofit) {
		return (AccountAPI) e_2.e(AccountModule.provideAccountApi(retrofit));
	}
}
