package io.valleria.app.features.settings.font;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import injectors.MembersInjector;

/**
 * Sets fontListController on a FontScaleSettingFragment from a provider.
 */
public final class FontScaleSettingFragment_MembersInjector implements MembersInjector<FontScaleSettingFragment> {
  private final Provider2<FontScaleSettingController> fontListControllerProvider;

  public FontScaleSettingFragment_MembersInjector(
      Provider2<FontScaleSettingController> fontListControllerProvider) {
    this.fontListControllerProvider = fontListControllerProvider;
  }

  public static MembersInjector<FontScaleSettingFragment> create(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    // ProviderAdapter lets a javax.inject Provider stand in for Provider2.
    return new FontScaleSettingFragment_MembersInjector(ProviderAdapter.create(fontListControllerProvider));
  }

  public static MembersInjector<FontScaleSettingFragment> create(
      Provider2<FontScaleSettingController> fontListControllerProvider) {
    return new FontScaleSettingFragment_MembersInjector(fontListControllerProvider);
  }

  @Override
  public void injectMembers(FontScaleSettingFragment instance) {
    // Calls get() once per injection, so each injected fragment gets whatever the provider returns
    // at that time.
    injectFontListController(instance, fontListControllerProvider.get());
  }

  public static void injectFontListController(FontScaleSettingFragment instance,
      FontScaleSettingController fontListController) {
    // This is a same-package field write, so fontListController must stay non-private.
    instance.fontListController = fontListController;
  }
}
