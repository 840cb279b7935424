/*
 * Supplies CommandParser instances, each built from the VectorPreferences that the stored provider
 * returns at get() time.
 */
package io.valleria.app.features.command;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

public final class CommandParser_Factory implements Factory<CommandParser> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public CommandParser_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public CommandParser get() {
    // A new CommandParser is returned on every call, even when the preferences provider returns
    // the same VectorPreferences object each time.
    return newInstance(vectorPreferencesProvider.get());
  }

  public static CommandParser_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    // Wraps the javax.inject provider with asDaggerProvider so both create overloads store the
    // same field type.
    return new CommandParser_Factory(Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static CommandParser_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new CommandParser_Factory(vectorPreferencesProvider);
  }

  public static CommandParser newInstance(VectorPreferences vectorPreferences) {
    return new CommandParser(vectorPreferences);
  }
}
