package org.gallarel.android.sdk.internal.session;

/**
 * Listener that also extends okhttp3.Interceptor, so one object serves both roles.
 */
public interface AccessTokenListener extends okhttp3.Interceptor {
  /**
   * Called with each access token string that is delivered.
   */
  void onAccessToken(String token);
}
