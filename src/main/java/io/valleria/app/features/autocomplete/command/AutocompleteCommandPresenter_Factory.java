/*
 * Builds AutocompleteCommandPresenter instances from two kinds of input. Three values are given
 * per call: the lifecycle owner, the room id and the showPowerLevels flag. Six values are drawn
 * from providers held since construction. get() reads every provider once per call and passes all
 * nine values to newInstance, so each presenter gets the values its providers return at that
 * moment. The class does not implement Dagger's Factory, because the per-call arguments cannot
 * come from providers. AutocompleteCommandPresenter_Factory_Impl exposes it through the
 * presenter's own Factory interface.
 */
package io.valleria.app.features.autocomplete.command;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.StringProvider;

public final class AutocompleteCommandPresenter_Factory {
  /**
   * The fields hold the six injected dependencies. They are set once in the constructor and never
   * replaced.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AutocompleteCommandController> controllerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public AutocompleteCommandPresenter_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<AutocompleteCommandController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.controllerProvider = controllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public AutocompleteCommandPresenter get(LifecycleOwner autocompleterOwner, String roomId,
      boolean showPowerLevels) {
    // The provider calls run in parameter order: context, session, renderer, strings, controller,
    // preferences. If any of them throws, no presenter is built.
    return newInstance(autocompleterOwner, roomId, showPowerLevels, contextProvider.get(), sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), controllerProvider.get(), vectorPreferencesProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<AutocompleteCommandController> controllerProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    // Each javax.inject provider is wrapped separately so that the constructor stores only Dagger
    // providers. The order matches the parameter list.
    return new AutocompleteCommandPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static AutocompleteCommandPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<AutocompleteCommandController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new AutocompleteCommandPresenter_Factory(contextProvider, sessionProvider, avatarRendererProvider, stringProvider, controllerProvider, vectorPreferencesProvider);
  }

  /**
   * The per-call values come first in the constructor's arguments and the injected dependencies
   * follow. Callers that build a presenter directly, without providers, must keep this order.
   */
  public static AutocompleteCommandPresenter newInstance(LifecycleOwner autocompleterOwner, String roomId,
      boolean showPowerLevels, Context context, Session session, AvatarRenderer avatarRenderer,
      StringProvider stringProvider, AutocompleteCommandController controller,
      VectorPreferences vectorPreferences) {
    return new AutocompleteCommandPresenter(autocompleterOwner, roomId, showPowerLevels, context, session, avatarRenderer, stringProvider, controller, vectorPreferences);
  }
}
