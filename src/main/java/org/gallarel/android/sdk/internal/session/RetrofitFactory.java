package org.gallarel.android.sdk.internal.session;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import Wj.d_2;

import io.valleria.common.network.NetworkModule;

public abstract class RetrofitFactory implements Factory {
  /**
   * Builds the session Retrofit instance from the client, the session and the network module.
   */
  public static retrofit2.w_2 createRetrofit(Lazy client,
                                             d_2 session,
                                             NetworkModule networkModule) {
    return (retrofit2.w_2) Preconditions.checkNotNullFromProvides(SessionModule.provideRetrofit(client, session, networkModule));
  }
}
