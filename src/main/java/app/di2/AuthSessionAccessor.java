/*
 * Gets the Session for the given ActiveSessionHolder from ProvidersModule; checkNotNull throws if
 * the provider returns null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.auth.api.session.Session;

public abstract class AuthSessionAccessor implements Factory<Session> {
   public static Session getAuthSession(ActiveSessionHolder activeSessionHolder) {
      return Preconditions.checkNotNull(ProvidersModule.instance.provideAuthSession(activeSessionHolder));
   }
}
