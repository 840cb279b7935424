package org.gallarel.android.sdk.internal.session;

/**
 * Listener that also extends okhttp3.t_2, so one object serves both roles.
 */
public interface AccessTokenListener extends okhttp3.t_2 {
  /**
   * Called with each access token string that is delivered.
   */
  void onAccessToken(String token);
}
