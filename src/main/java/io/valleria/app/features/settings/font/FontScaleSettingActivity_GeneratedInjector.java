/*
 * Declares the hook through which a component injects FontScaleSettingActivity.
 */
package io.valleria.app.features.settings.font;

public interface FontScaleSettingActivity_GeneratedInjector {
  void injectFontScaleSettingActivity(FontScaleSettingActivity activity);
}
