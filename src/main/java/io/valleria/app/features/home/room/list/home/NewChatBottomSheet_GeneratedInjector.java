/*
 * Declares one method that injects a NewChatBottomSheet's dependencies.
 */
package io.valleria.app.features.home.room.list.home;

public interface NewChatBottomSheet_GeneratedInjector {
  void injectNewChatBottomSheet(NewChatBottomSheet newChatBottomSheet);
}
