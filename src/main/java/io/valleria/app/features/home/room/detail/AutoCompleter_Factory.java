/*
 * Creates AutoCompleter objects on demand: a create overload builds the factory from seven
 * providers, and get asks each provider for a value and passes those values, behind the caller's
 * three arguments, to newInstance, which calls the AutoCompleter constructor. The fields are final
 * and set once, so one factory can serve many get calls. newInstance is static and can be called
 * with ready values when no providers are at hand.
 */
package io.valleria.app.features.home.room.detail;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import androidx.lifecycle.LifecycleOwner;

import io.valleria.app.features.autocomplete.command.AutocompleteCommandPresenter;
import io.valleria.app.features.autocomplete.command.CommandAutocompletePolicy;
import io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import io.valleria.app.features.autocomplete.member.AutocompleteMemberPresenter;
import io.valleria.app.features.autocomplete.room.AutocompleteRoomPresenter;
import io.valleria.auth.api.session.Session;

/**
 * Builds an AutoCompleter from three per-call values (LifecycleOwner, room id, thread flag) and seven
 * dependencies taken from providers. The per-call values always come first in every signature
 * here.
 */
public final class AutoCompleter_Factory {
  /**
   * The seven provider fields are read only in get, with one get() call on each per AutoCompleter
   * built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider;

  private final Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider;

  private final Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider;

  private final Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

  private final Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

  /**
   * Stores the providers as given without null checks; a null provider fails only when get first
   * calls it, with a NullPointerException.
   */
  public AutoCompleter_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.commandAutocompletePolicyProvider = commandAutocompletePolicyProvider;
    this.autocompleteCommandPresenterFactoryProvider = autocompleteCommandPresenterFactoryProvider;
    this.autocompleteMemberPresenterFactoryProvider = autocompleteMemberPresenterFactoryProvider;
    this.autocompleteRoomPresenterProvider = autocompleteRoomPresenterProvider;
    this.autocompleteEmojiPresenterProvider = autocompleteEmojiPresenterProvider;
  }

  /**
   * The per-call arguments pass straight through, while the seven dependencies are fetched again
   * from their providers on every call; whether a provider returns the same object each time
   * depends on how it was bound, not on this class. Example: calls for rooms A and B produce two
   * AutoCompleter objects that differ in roomId, each holding its own set of provider results.
   */
  public AutoCompleter get(androidx.lifecycle.LifecycleOwner lifecycleOwner, String roomId,
      boolean isThread) {
    // Provider values are fetched left to right, in the order newInstance declares its parameters,
    // so moving an argument means matching both newInstance's parameter list and the AutoCompleter
    // constructor.
    return newInstance(lifecycleOwner, roomId, isThread, sessionProvider.get(), avatarRendererProvider.get(), commandAutocompletePolicyProvider.get(), autocompleteCommandPresenterFactoryProvider.get(), autocompleteMemberPresenterFactoryProvider.get(), autocompleteRoomPresenterProvider.get(), autocompleteEmojiPresenterProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped through Providers, so the
   * instance only ever holds dagger Provider fields.
   */
  public static AutoCompleter_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      javax.inject.Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      javax.inject.Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      javax.inject.Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      javax.inject.Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    // The seven wrappers are made once here, not on each get call, so the wrapping cost is paid
    // only when the factory is built.
    return new AutoCompleter_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(commandAutocompletePolicyProvider), Providers.asDaggerProvider(autocompleteCommandPresenterFactoryProvider), Providers.asDaggerProvider(autocompleteMemberPresenterFactoryProvider), Providers.asDaggerProvider(autocompleteRoomPresenterProvider), Providers.asDaggerProvider(autocompleteEmojiPresenterProvider));
  }

  /**
   * Overload for callers that already hold dagger Provider values; they are stored without wrapping.
   */
  public static AutoCompleter_Factory create(
      Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<CommandAutocompletePolicy> commandAutocompletePolicyProvider,
      Provider<AutocompleteCommandPresenter.Factory> autocompleteCommandPresenterFactoryProvider,
      Provider<AutocompleteMemberPresenter.Factory> autocompleteMemberPresenterFactoryProvider,
      Provider<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider,
      Provider<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider) {
    return new AutoCompleter_Factory(sessionProvider, avatarRendererProvider, commandAutocompletePolicyProvider, autocompleteCommandPresenterFactoryProvider, autocompleteMemberPresenterFactoryProvider, autocompleteRoomPresenterProvider, autocompleteEmojiPresenterProvider);
  }

  /**
   * Bypasses the providers entirely: every argument, including the three per-call ones, goes
   * unchanged and in the same position to the AutoCompleter constructor.
   */
  public static AutoCompleter newInstance(LifecycleOwner lifecycleOwner, String roomId,
      boolean isThread, Session session, AvatarRenderer avatarRenderer,
      CommandAutocompletePolicy commandAutocompletePolicy,
      AutocompleteCommandPresenter.Factory autocompleteCommandPresenterFactory,
      AutocompleteMemberPresenter.Factory autocompleteMemberPresenterFactory,
      AutocompleteRoomPresenter autocompleteRoomPresenter,
      AutocompleteEmojiPresenter autocompleteEmojiPresenter) {
    return new AutoCompleter(lifecycleOwner, roomId, isThread, session, avatarRenderer, commandAutocompletePolicy, autocompleteCommandPresenterFactory, autocompleteMemberPresenterFactory, autocompleteRoomPresenter, autocompleteEmojiPresenter);
  }
}
