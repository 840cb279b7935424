package io.valleria.app.features.rageshake;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * get() builds a new VectorFileLogger from a context and preferences, reading both providers again
 * on every call.
 */
public final class VectorFileLogger_Factory implements c_2 {
  private final f_2 contextProvider;

  private final f_2 vectorPreferencesProvider;

  public VectorFileLogger_Factory(f_2 contextProvider,
      f_2 vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorFileLogger get() {
    // A provider yielding another type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  /**
   * The Provider overload passes each argument through g_2.a before storing it. The f_2 overload
   * stores them as given.
   */
  public static VectorFileLogger_Factory create(Provider contextProvider,
      Provider vectorPreferencesProvider) {
    return new VectorFileLogger_Factory(g_2.a(contextProvider), g_2.a(vectorPreferencesProvider));
  }

  public static VectorFileLogger_Factory create(f_2 contextProvider,
      f_2 vectorPreferencesProvider) {
    return new VectorFileLogger_Factory(contextProvider, vectorPreferencesProvider);
  }

  public static VectorFileLogger newInstance(Context context,
      VectorPreferences vectorPreferences) {
    return new VectorFileLogger(context, vectorPreferences);
  }
}
