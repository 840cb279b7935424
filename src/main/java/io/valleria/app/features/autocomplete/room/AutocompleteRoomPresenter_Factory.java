/*
 * Supplies AutocompleteRoomPresenter objects whose constructor needs a Context, an
 * AutocompleteRoomController and a Session, all read from providers. It takes no caller-supplied
 * value, so unlike the member presenter it implements Factory and get has no arguments. Each get
 * call constructs a new presenter.
 */
package io.valleria.app.features.autocomplete.room;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.auth.api.session.Session;

public final class AutocompleteRoomPresenter_Factory implements Factory<AutocompleteRoomPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteRoomController> controllerProvider;

  private final Provider<Session> sessionProvider;

  public AutocompleteRoomPresenter_Factory(Provider<Context> contextProvider,
      Provider<AutocompleteRoomController> controllerProvider,
      Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AutocompleteRoomPresenter get() {
    // Providers are read in constructor order: context, then controller, then session. If the
    // controller provider builds a new object per call, each presenter gets its own controller.
    return newInstance(contextProvider.get(), controllerProvider.get(), sessionProvider.get());
  }

  public static AutocompleteRoomPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AutocompleteRoomController> controllerProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new AutocompleteRoomPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static AutocompleteRoomPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AutocompleteRoomController> controllerProvider,
      Provider<Session> sessionProvider) {
    return new AutocompleteRoomPresenter_Factory(contextProvider, controllerProvider, sessionProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, without going through the
   * providers.
   */
  public static AutocompleteRoomPresenter newInstance(Context context,
      AutocompleteRoomController controller, Session session) {
    return new AutocompleteRoomPresenter(context, controller, session);
  }
}
