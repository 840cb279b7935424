/*
 * Declares the hook through which a component injects FontScaleSettingFragment.
 */
package io.valleria.app.features.settings.font;

public interface FontScaleSettingFragment_GeneratedInjector {
  void injectFontScaleSettingFragment(FontScaleSettingFragment fragment);
}
