/*
 * Builds AutocompleteCommandController objects for Dagger. Each get() call makes a new controller
 * with the no-argument constructor and then sets its avatarRenderer field through the members
 * injector. It draws a fresh value from the provider every time. The two create overloads differ
 * only in whether a javax.inject provider must first be wrapped as a Dagger provider.
 */
package io.valleria.app.features.autocomplete.command;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class AutocompleteCommandController_Factory implements Factory<AutocompleteCommandController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteCommandController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteCommandController get() {
    // The object is built before its field is set, so the constructor must not read
    // avatarRenderer; that field is still unset while the constructor runs.
    AutocompleteCommandController instance = newInstance();
    AutocompleteCommandController_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    return instance;
  }

  public static AutocompleteCommandController_Factory create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so that both overloads store the
    // same provider type.
    return new AutocompleteCommandController_Factory(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static AutocompleteCommandController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteCommandController_Factory(avatarRendererProvider);
  }

  public static AutocompleteCommandController newInstance() {
    return new AutocompleteCommandController();
  }
}
