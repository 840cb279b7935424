/*
 * Dagger factory that creates the account API from the session Retrofit instance via
 * AccountModule, rejecting a null result.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class AccountApiFactory implements Factory {
	public static AccountAPI createAccountApi(Retrofit retrofit) {
		return Preconditions.checkNotNullFromProvides(AccountModule.provideAccountApi(retrofit));
	}
}
