/*
 * Hilt_ViewReactionsBottomSheet.inject casts its component to this type to fill the sheet's
 * fields.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions;

public interface ViewReactionsBottomSheet_GeneratedInjector {
  void injectViewReactionsBottomSheet(ViewReactionsBottomSheet viewReactionsBottomSheet);
}
