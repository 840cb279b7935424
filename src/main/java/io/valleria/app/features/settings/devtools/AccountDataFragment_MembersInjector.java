package io.valleria.app.features.settings.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;

/**
 * Fills in the injectable fields of an AccountDataFragment that already exists, instead of
 * constructing one. It holds providers for the epoxy controller and the ColorProvider, and
 * resolves them each time injectMembers runs. The static inject methods write one field each.
 * Callers that already have the values can use them without any providers.
 */
public final class AccountDataFragment_MembersInjector implements MembersInjector<AccountDataFragment> {
  private final Provider<AccountDataEpoxyController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public AccountDataFragment_MembersInjector(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<AccountDataFragment> create(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new AccountDataFragment_MembersInjector(epoxyControllerProvider, colorProvider);
  }

  public static MembersInjector<AccountDataFragment> create(
      javax.inject.Provider<AccountDataEpoxyController> epoxyControllerProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new AccountDataFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider), Providers.asDaggerProvider(colorProvider));
  }

  @Override
  public void injectMembers(AccountDataFragment instance) {
    // Sets epoxyController before colorProvider. Each field gets a value freshly resolved from its
    // provider, so injecting two fragments can give them different objects unless the providers
    // return the same one.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectEpoxyController(AccountDataFragment instance,
      AccountDataEpoxyController epoxyController) {
    // Writes the field directly, so epoxyController on the fragment has to be visible from this
    // package.
    instance.epoxyController = epoxyController;
  }

  public static void injectColorProvider(AccountDataFragment instance,
      ColorProvider colorProvider) {
    // A direct field write as well, and any value the fragment already held there is overwritten.
    instance.colorProvider = colorProvider;
  }
}
