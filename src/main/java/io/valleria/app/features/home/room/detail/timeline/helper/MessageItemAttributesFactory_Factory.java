/*
 * Builds MessageItemAttributesFactory objects from seven dependencies: an AvatarRenderer, a
 * MessageColorProvider, an AvatarSizeProvider (which AvatarSizeProvider_Factory in this package
 * can supply), a StringProvider, a DisplayableEventFormatter, UserPreferences and an
 * EmojiCompatFont. The constructor stores one provider per dependency. Each get() call reads all
 * seven providers in declaration order, casts the results and hands them to newInstance, which
 * calls the target constructor, so every call produces a new object. Callers obtain the factory
 * through whichever create overload matches the provider type they hold.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider;
import io.valleria.core.settings.UserPreferences;

import io.valleria.core.resources.StringProvider;

import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import text.transform.EmojiCompatFont;

public final class MessageItemAttributesFactory_Factory implements Factory<MessageItemAttributesFactory> {
  private final Provider avatarRendererProvider;

  private final Provider messageColorProvider;

  /**
   * Must yield an AvatarSizeProvider; the cast in get() is the only check on this.
   */
  private final Provider avatarSizeProvider;

  private final Provider stringProvider;

  private final Provider displayableEventFormatterProvider;

  /**
   * Named preferencesProvider, but its value is cast to UserPreferences in get() and passed as the
   * sixth constructor argument.
   */
  private final Provider preferencesProvider;

  private final Provider emojiCompatFontProvider;

  /**
   * Every parameter has the same raw dagger Provider type, so the compiler cannot flag swapped
   * arguments. A mix-up only shows up as ClassCastException when get() runs.
   */
  public MessageItemAttributesFactory_Factory(Provider avatarRendererProvider,
      Provider messageColorProvider, Provider avatarSizeProvider, Provider stringProvider,
      Provider displayableEventFormatterProvider, Provider preferencesProvider,
      Provider emojiCompatFontProvider) {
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
    // All seven providers are called on every get(), left to right. If one throws, the later
    // providers are not consulted and no object is created.
    return newInstance((AvatarRenderer) avatarRendererProvider.get(), (MessageColorProvider) messageColorProvider.get(), (AvatarSizeProvider) avatarSizeProvider.get(), (StringProvider) stringProvider.get(), (DisplayableEventFormatter) displayableEventFormatterProvider.get(), (UserPreferences) preferencesProvider.get(), (EmojiCompatFont) emojiCompatFontProvider.get());
  }

  /**
   * Wraps each javax.inject Provider with Providers.asDaggerProvider, keeping the same parameter order
   * as the dagger Provider overload.
   */
  public static MessageItemAttributesFactory_Factory create(javax.inject.Provider avatarRendererProvider,
      javax.inject.Provider messageColorProvider, javax.inject.Provider avatarSizeProvider, javax.inject.Provider stringProvider,
      javax.inject.Provider displayableEventFormatterProvider, javax.inject.Provider preferencesProvider,
      javax.inject.Provider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory_Factory(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(messageColorProvider), Providers.asDaggerProvider(avatarSizeProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(displayableEventFormatterProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(emojiCompatFontProvider));
  }

  /**
   * Takes dagger providers as they are and passes them straight to the constructor without
   * wrapping.
   */
  public static MessageItemAttributesFactory_Factory create(Provider avatarRendererProvider,
      Provider messageColorProvider, Provider avatarSizeProvider, Provider stringProvider,
      Provider displayableEventFormatterProvider, Provider preferencesProvider,
      Provider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory_Factory(avatarRendererProvider, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatterProvider, preferencesProvider, emojiCompatFontProvider);
  }

  /**
   * Callers holding resolved values can use this directly. get() also ends here, so the
   * seven-argument order is fixed in one place.
   */
  public static MessageItemAttributesFactory newInstance(AvatarRenderer avatarRenderer,
      MessageColorProvider messageColorProvider, AvatarSizeProvider avatarSizeProvider,
      StringProvider stringProvider,
      DisplayableEventFormatter displayableEventFormatter, UserPreferences preferences,
      EmojiCompatFont emojiCompatFont) {
    return new MessageItemAttributesFactory(avatarRenderer, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatter, preferences, emojiCompatFont);
  }
}
