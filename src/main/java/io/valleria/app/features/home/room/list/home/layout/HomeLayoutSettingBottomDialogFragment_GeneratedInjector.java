/*
 * Declares the single entry point the component uses to inject the bottom sheet fragment.
 */
package io.valleria.app.features.home.room.list.home.layout;

public interface HomeLayoutSettingBottomDialogFragment_GeneratedInjector {
  void injectHomeLayoutSettingBottomDialogFragment(
      HomeLayoutSettingBottomDialogFragment homeLayoutSettingBottomDialogFragment);
}
