package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import Wj.d_2;

import io.valleria.auth.api.auth.data.Credentials;

/**
 * CredentialsProvider provides the client credentials.
 */
public abstract class CredentialsProvider implements c_2 {
  /**
   * Builds the credentials from the login session. The cast throws if the result is not
   * Credentials.
   */
  public static Credentials provideCredentials(d_2 loginSession) {
    return (Credentials) e_2.e(SessionModule.provideCredentials(loginSession));
  }
}
