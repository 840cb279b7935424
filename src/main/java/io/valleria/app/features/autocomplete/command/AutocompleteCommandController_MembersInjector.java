/*
 * Fills the avatarRenderer field of an AutocompleteCommandController that already exists.
 * injectMembers takes one value from the provider per call. The static injectAvatarRenderer does
 * the actual assignment, and the controller factory also calls it directly with a value it
 * supplies itself. Because of this, the field must stay visible to this package.
 */
package io.valleria.app.features.autocomplete.command;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

public final class AutocompleteCommandController_MembersInjector implements MembersInjector<AutocompleteCommandController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteCommandController_MembersInjector(
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<AutocompleteCommandController> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteCommandController_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider));
  }

  public static MembersInjector<AutocompleteCommandController> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteCommandController_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(AutocompleteCommandController instance) {
    // The provider is read on every call, so injecting the same controller twice can leave it with
    // a different renderer instance.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectAvatarRenderer(AutocompleteCommandController instance,
      AvatarRenderer avatarRenderer) {
    // This is a plain field write with no null check. Whatever the caller passes, null included,
    // ends up on the controller.
    instance.avatarRenderer = avatarRenderer;
  }
}
