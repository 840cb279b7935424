/*
 * Injects the messageActionsEpoxyController field of a MessageActionsBottomSheet. injectMembers
 * pulls a controller from the stored provider and hands it to the static helper, which assigns the
 * field directly.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

public final class MessageActionsBottomSheet_MembersInjector implements MembersInjector<MessageActionsBottomSheet> {
  private final Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider;

  public MessageActionsBottomSheet_MembersInjector(
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    this.messageActionsEpoxyControllerProvider = messageActionsEpoxyControllerProvider;
  }

  @Override
  public void injectMembers(MessageActionsBottomSheet instance) {
    // The provider is asked once per injected instance. Two sheets get whatever the provider
    // returns on each call, which may or may not be the same controller.
    injectMessageActionsEpoxyController(instance, messageActionsEpoxyControllerProvider.get());
  }

  public static MembersInjector<MessageActionsBottomSheet> create(
      javax.inject.Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider. Both overloads return the
    // same injector type.
    return new MessageActionsBottomSheet_MembersInjector(Providers.asDaggerProvider(messageActionsEpoxyControllerProvider));
  }

  public static MembersInjector<MessageActionsBottomSheet> create(
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    return new MessageActionsBottomSheet_MembersInjector(messageActionsEpoxyControllerProvider);
  }

  public static void injectMessageActionsEpoxyController(
      MessageActionsBottomSheet instance,
      MessageActionsEpoxyController messageActionsEpoxyController) {
    // Writes the field directly, so it must be accessible from this package and not final. A later
    // call replaces any earlier value without checking it.
    instance.messageActionsEpoxyController = messageActionsEpoxyController;
  }
}
