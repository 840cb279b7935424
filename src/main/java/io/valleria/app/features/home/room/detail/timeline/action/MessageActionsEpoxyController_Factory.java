/*
 * Builds MessageActionsEpoxyController instances from three providers: an EmojiCompatFont, vector
 * preferences and Android Resources. get resolves all three per call and passes them in that order
 * to newInstance, which invokes the constructor.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;

import io.valleria.core.settings.VectorPreferences;

import text.transform.EmojiCompatFont;

public final class MessageActionsEpoxyController_Factory implements Factory<MessageActionsEpoxyController> {
  private final Provider<EmojiCompatFont> fontProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public MessageActionsEpoxyController_Factory(Provider<EmojiCompatFont> fontProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.fontProvider = fontProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MessageActionsEpoxyController get() {
    // Each call resolves the three providers in order and builds a new controller. An exception
    // from an earlier provider stops the later ones from being asked.
    return newInstance(fontProvider.get(), vectorPreferencesProvider.get(), resourcesProvider.get());
  }

  public static MessageActionsEpoxyController_Factory create(
      javax.inject.Provider<EmojiCompatFont> fontProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, giving the same factory as
    // the overload that takes Dagger providers.
    return new MessageActionsEpoxyController_Factory(Providers.asDaggerProvider(fontProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(resourcesProvider));
  }

  public static MessageActionsEpoxyController_Factory create(
      Provider<EmojiCompatFont> fontProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new MessageActionsEpoxyController_Factory(fontProvider, vectorPreferencesProvider, resourcesProvider);
  }

  /**
   * Takes ready values in font, preferences, resources order and calls the constructor with no
   * provider lookups.
   */
  public static MessageActionsEpoxyController newInstance(EmojiCompatFont font,
      VectorPreferences vectorPreferences, Resources resources) {
    return new MessageActionsEpoxyController(font, vectorPreferences, resources);
  }
}
