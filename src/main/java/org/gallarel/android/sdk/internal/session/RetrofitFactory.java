/*
 * Dagger factory that builds the session's Retrofit from a lazy client, the session parameters and
 * the network RetrofitFactory. That class shares this one's simple name, so it is fully qualified.
 * A null result throws.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.SessionParams;


public abstract class RetrofitFactory implements Factory {
  public static retrofit2.Retrofit createRetrofit(Lazy client,
                                             SessionParams session,
                                             io.valleria.common.network.RetrofitFactory networkModule) {
    return Preconditions.checkNotNullFromProvides(SessionModule.provideRetrofit(client, session, networkModule));
  }
}
