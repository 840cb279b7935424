/*
 * Declares the hook a component calls to fill an AppBottomSheet's injected fields.
 */
package io.valleria.app.features.home.room.list.home.apps;

public interface AppBottomSheet_GeneratedInjector {
  void injectAppBottomSheet(AppBottomSheet appScreen);
}
