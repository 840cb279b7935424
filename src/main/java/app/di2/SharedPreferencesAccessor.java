/*
 * Obtains SharedPreferences for a Context through provideSharedPreferences, not the
 * providePreferences method the other preferences accessor calls; checkNotNull rejects null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SharedPreferencesAccessor implements Factory<SharedPreferences> {
   public static SharedPreferences getSharedPreferences(Context context) {
      return Preconditions.checkNotNull(
         ProvidersModule.instance.provideSharedPreferences(context)
      );
   }
}
