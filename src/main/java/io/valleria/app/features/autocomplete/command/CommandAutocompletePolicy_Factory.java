/*
 * Supplies CommandAutocompletePolicy to Dagger. The factory is one shared instance held in
 * InstanceHolder, and each get() builds a new policy with no dependencies.
 */
package io.valleria.app.features.autocomplete.command;

import dagger.internal.Factory;

public final class CommandAutocompletePolicy_Factory implements Factory<CommandAutocompletePolicy> {
  @Override
  public CommandAutocompletePolicy get() {
    return newInstance();
  }

  public static CommandAutocompletePolicy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandAutocompletePolicy newInstance() {
    return new CommandAutocompletePolicy();
  }

  public static final class InstanceHolder {
    static final CommandAutocompletePolicy_Factory INSTANCE = new CommandAutocompletePolicy_Factory();

    private InstanceHolder() {}
  }
}
