/*
 * Derives a Context from the Application through ProvidersModule; checkNotNull throws if the
 * provider yields null.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextAccessor implements Factory<Context> {
   public static Context getContext(Application application) {
      return Preconditions.checkNotNull(ProvidersModule.instance.provideContext(application));
   }
}
