package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cv.e_2;

public abstract class OkHttpInterceptorFactory implements Factory {
  /**
   * Adds the given interceptors to the builder. Use the returned builder rather than assuming the
   * argument was changed.
   */
  public static okhttp3.y_2 provideOkHttpInterceptors(okhttp3.y_2 builder,
                                                      e_2 interceptors,
                                                      qk.a_2 matrixClient) {
    return (okhttp3.y_2) Preconditions.checkNotNullFromProvides(SessionModule.addInterceptors(builder, interceptors, matrixClient));
  }
}
