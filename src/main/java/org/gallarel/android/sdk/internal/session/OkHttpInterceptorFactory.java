/*
 * Dagger factory that gives an OkHttp client, a set of interceptors and the session store to
 * SessionModule.addInterceptors and returns the resulting client, rejecting null with
 * NullPointerException.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class OkHttpInterceptorFactory implements Factory {
  public static okhttp3.OkHttpClient provideOkHttpInterceptors(okhttp3.OkHttpClient builder,
                                                      Set<okhttp3.Interceptor> interceptors,
                                                      io.valleria.auth.api.session.SessionStore matrixClient) {
    return Preconditions.checkNotNullFromProvides(SessionModule.addInterceptors(builder, interceptors, matrixClient));
  }
}
