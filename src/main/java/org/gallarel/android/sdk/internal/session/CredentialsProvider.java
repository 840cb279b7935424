/*
 * Derives the Credentials from the login SessionParams by delegating to SessionModule;
 * checkNotNullFromProvides turns a null return into a NullPointerException at injection time.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.SessionParams;

import io.valleria.auth.api.auth.data.Credentials;

/**
 * CredentialsProvider provides the client credentials.
 */
public abstract class CredentialsProvider implements Factory {
  public static Credentials provideCredentials(SessionParams loginSession) {
    return Preconditions.checkNotNullFromProvides(SessionModule.provideCredentials(loginSession));
  }
}
