/*
 * Declares the single method that fills a SpaceSettingsMenuBottomSheet's injected fields.
 */
package io.valleria.app.features.spaces;

public interface SpaceSettingsMenuBottomSheet_GeneratedInjector {
  void injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet spaceSettingsMenuBottomSheet);
}
