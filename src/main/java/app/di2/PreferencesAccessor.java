/*
 * Obtains SharedPreferences for the given Context through providePreferences; checkNotNull rejects
 * a null result.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesAccessor implements Factory<SharedPreferences> {
	public static SharedPreferences getPreferences(Context context) {
		return Preconditions.checkNotNull(ProvidersModule.instance.providePreferences(context));
	}
}
