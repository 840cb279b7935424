package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import Wj.d_2;

import io.valleria.common.network.NetworkModule;

public abstract class RetrofitFactory implements c_2 {
  /**
   * Builds the session Retrofit instance from the client, the session and the network module.
   */
  public static retrofit2.w_2 createRetrofit(ui.a_2 client,
                                             d_2 session,
                                             NetworkModule networkModule) {
    return (retrofit2.w_2) e_2.e(SessionModule.provideRetrofit(client, session, networkModule));
  }
}
