package org.gallarel.android.sdk.internal.session;

import Fi.c_2;

import cv.e_2;

public abstract class OkHttpInterceptorFactory implements c_2 {
  /**
   * Adds the given interceptors to the builder. Use the returned builder rather than assuming the
   * argument was changed.
   */
  public static okhttp3.y_2 provideOkHttpInterceptors(okhttp3.y_2 builder,
                                                      e_2 interceptors,
                                                      qk.a_2 matrixClient) {
    return (okhttp3.y_2) Fi.e_2.e(SessionModule.addInterceptors(builder, interceptors, matrixClient));
  }
}
