package io.valleria.app.features.command;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Each get() builds a new CommandParser from the value its VectorPreferences provider returns at
 * that moment.
 */
public final class CommandParser_Factory implements c_2<CommandParser> {
  private final f_2<VectorPreferences> vectorPreferencesProvider;

  public CommandParser_Factory(f_2<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public CommandParser get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static CommandParser_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new CommandParser_Factory(g_2.a(vectorPreferencesProvider));
  }

  public static CommandParser_Factory create(
      f_2<VectorPreferences> vectorPreferencesProvider) {
    return new CommandParser_Factory(vectorPreferencesProvider);
  }

  public static CommandParser newInstance(VectorPreferences vectorPreferences) {
    return new CommandParser(vectorPreferences);
  }
}
