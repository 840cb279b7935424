/*
 * Declares the single method a Hilt component uses to inject the members of a
 * MessageActionsBottomSheet.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

public interface MessageActionsBottomSheet_GeneratedInjector {
  void injectMessageActionsBottomSheet(MessageActionsBottomSheet messageActionsBottomSheet);
}
