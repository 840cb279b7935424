package io.valleria.app.features.home.room.detail.timeline.helper;

import inject.Factory;
import inject.InstanceProvider;
import inject.ProviderAdapter;

import avatar.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

import resources.StringProvider;

import format.DisplayableEventFormatter;

import text.transform.EmojiCompatFont;

/**
 * Needs seven dependencies, including an AvatarSizeProvider of the kind AvatarSizeProvider_Factory
 * supplies.
 */
public final class MessageItemAttributesFactory_Factory implements Factory<MessageItemAttributesFactory> {
  private final InstanceProvider avatarRendererProvider;

  private final InstanceProvider messageColorProvider;

  private final InstanceProvider avatarSizeProvider;

  private final InstanceProvider stringProvider;

  private final InstanceProvider displayableEventFormatterProvider;

  private final InstanceProvider preferencesProvider;

  private final InstanceProvider emojiCompatFontProvider;

  /**
   * Every parameter has the same raw InstanceProvider type, so the compiler cannot flag swapped
   * arguments. A mix-up only shows up as ClassCastException when get() runs.
   */
  public MessageItemAttributesFactory_Factory(InstanceProvider avatarRendererProvider,
      InstanceProvider messageColorProvider, InstanceProvider avatarSizeProvider, InstanceProvider stringProvider,
      InstanceProvider displayableEventFormatterProvider, InstanceProvider preferencesProvider,
      InstanceProvider emojiCompatFontProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.stringProvider = stringProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  @Override
  public MessageItemAttributesFactory get() {
    // Each get() resolves every provider again and builds a new MessageItemAttributesFactory. The
    // casts follow the constructor's parameter order, from the avatar renderer first to the emoji
    // font last.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (MessageColorProvider) messageColorProvider.get(), (AvatarSizeProvider) avatarSizeProvider.get(), (StringProvider) stringProvider.get(), (DisplayableEventFormatter) displayableEventFormatterProvider.get(), (UserPreferences) preferencesProvider.get(), (EmojiCompatFont) emojiCompatFontProvider.get());
  }

  /**
   * Wraps each javax.inject Provider with ProviderAdapter.adapt, keeping the same parameter order
   * as the InstanceProvider overload.
   */
  public static MessageItemAttributesFactory_Factory create(Provider avatarRendererProvider,
      Provider messageColorProvider, Provider avatarSizeProvider, Provider stringProvider,
      Provider displayableEventFormatterProvider, Provider preferencesProvider,
      Provider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory_Factory(ProviderAdapter.adapt(avatarRendererProvider), ProviderAdapter.adapt(messageColorProvider), ProviderAdapter.adapt(avatarSizeProvider), ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(displayableEventFormatterProvider), ProviderAdapter.adapt(preferencesProvider), ProviderAdapter.adapt(emojiCompatFontProvider));
  }

  public static MessageItemAttributesFactory_Factory create(InstanceProvider avatarRendererProvider,
      InstanceProvider messageColorProvider, InstanceProvider avatarSizeProvider, InstanceProvider stringProvider,
      InstanceProvider displayableEventFormatterProvider, InstanceProvider preferencesProvider,
      InstanceProvider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory_Factory(avatarRendererProvider, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatterProvider, preferencesProvider, emojiCompatFontProvider);
  }

  public static MessageItemAttributesFactory newInstance(AvatarRenderer avatarRenderer,
      MessageColorProvider messageColorProvider, AvatarSizeProvider avatarSizeProvider,
      StringProvider stringProvider,
      DisplayableEventFormatter displayableEventFormatter, UserPreferences preferences,
      EmojiCompatFont emojiCompatFont) {
    return new MessageItemAttributesFactory(avatarRenderer, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatter, preferences, emojiCompatFont);
  }
}
