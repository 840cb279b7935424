/*
 * Sets the fontListController field of a FontScaleSettingFragment. One of the create overloads
 * stores a javax.inject or dagger provider. injectMembers asks that provider for a controller and
 * passes it to the static injectFontListController, which does the plain field write.
 */
package io.valleria.app.features.settings.font;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FontScaleSettingFragment_MembersInjector implements MembersInjector<FontScaleSettingFragment> {
  private final Provider<FontScaleSettingController> fontListControllerProvider;

  public FontScaleSettingFragment_MembersInjector(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    this.fontListControllerProvider = fontListControllerProvider;
  }

  public static MembersInjector<FontScaleSettingFragment> create(
      javax.inject.Provider<FontScaleSettingController> fontListControllerProvider) {
    // Providers lets a javax.inject Provider stand in for dagger Provider.
    return new FontScaleSettingFragment_MembersInjector(Providers.asDaggerProvider(fontListControllerProvider));
  }

  public static MembersInjector<FontScaleSettingFragment> create(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    return new FontScaleSettingFragment_MembersInjector(fontListControllerProvider);
  }

  @Override
  public void injectMembers(FontScaleSettingFragment instance) {
    // One get() runs per injection, so calling injectMembers twice on the same fragment replaces
    // the field with whatever the provider returns next.
    injectFontListController(instance, fontListControllerProvider.get());
  }

  public static void injectFontListController(FontScaleSettingFragment instance,
      FontScaleSettingController fontListController) {
    instance.fontListController = fontListController;
  }
}
