package io.valleria.app.features.settings.devtools;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.ColorProvider;

import ui.b_2;

/**
 * Sets fields on an existing fragment rather than constructing one. The fields must stay
 * non-private, because the static setters assign them directly.
 */
public final class AccountDataFragment_MembersInjector implements b_2<AccountDataFragment> {
  private final f_2<AccountDataEpoxyController> epoxyControllerProvider;

  private final f_2<ColorProvider> colorProvider;

  public AccountDataFragment_MembersInjector(
      f_2<AccountDataEpoxyController> epoxyControllerProvider,
      f_2<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  public static b_2<AccountDataFragment> create(
      f_2<AccountDataEpoxyController> epoxyControllerProvider,
      f_2<ColorProvider> colorProvider) {
    return new AccountDataFragment_MembersInjector(epoxyControllerProvider, colorProvider);
  }

  public static b_2<AccountDataFragment> create(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new AccountDataFragment_MembersInjector(g_2.a(epoxyControllerProvider), g_2.a(colorProvider));
  }

  @Override
  public void injectMembers(AccountDataFragment instance) {
    // Sets the controller first, then the colors. Each supplier is asked once per call, and any
    // earlier field values are overwritten.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectEpoxyController(AccountDataFragment instance,
      AccountDataEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectColorProvider(AccountDataFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
