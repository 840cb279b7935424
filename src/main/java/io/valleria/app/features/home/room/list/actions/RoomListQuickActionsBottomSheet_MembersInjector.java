/*
 * Fills five fields of a RoomListQuickActionsBottomSheet from providers: a shared
 * RecycledViewPool, the quick-actions epoxy controller, a Navigator, an ErrorFormatter and a
 * Session. The providers are stored when the injector is built. injectMembers asks each one for a
 * value only when it is called, then writes that value straight into the instance through a static
 * inject method. Each static method can also be called alone to set just one field.
 */
package io.valleria.app.features.home.room.list.actions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import androidx.recyclerview.widget.RecyclerView;

import io.valleria.auth.api.session.Session;

import io.valleria.app.features.navigation.Navigator;

public final class RoomListQuickActionsBottomSheet_MembersInjector implements MembersInjector<RoomListQuickActionsBottomSheet> {
  /**
   * Stored as given. get is called once per injectMembers, so whether sheets share one pool
   * depends on what this provider returns.
   */
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  public RoomListQuickActionsBottomSheet_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.roomListActionsEpoxyControllerProvider = roomListActionsEpoxyControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<RoomListQuickActionsBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    // Stores the dagger providers as they are, without wrapping them.
    return new RoomListQuickActionsBottomSheet_MembersInjector(sharedViewPoolProvider, roomListActionsEpoxyControllerProvider, navigatorProvider, errorFormatterProvider, sessionProvider);
  }

  /**
   * This overload takes javax.inject.Provider inputs and passes each one through Providers.asDaggerProvider, so the
   * stored fields get the dagger Provider type that the constructor takes.
   */
  public static MembersInjector<RoomListQuickActionsBottomSheet> create(
      javax.inject.Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      javax.inject.Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new RoomListQuickActionsBottomSheet_MembersInjector(Providers.asDaggerProvider(sharedViewPoolProvider), Providers.asDaggerProvider(roomListActionsEpoxyControllerProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(RoomListQuickActionsBottomSheet instance) {
    // Values are fetched here rather than at construction, once per injected instance, in this
    // order: pool, controller, navigator, error formatter, session.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRoomListActionsEpoxyController(instance, roomListActionsEpoxyControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectErrorFormatter(RoomListQuickActionsBottomSheet instance,
      ErrorFormatter errorFormatter) {
    // This writes the field directly, so the field must not be private and must be reachable from
    // this package.
    instance.errorFormatter = errorFormatter;
  }

  public static void injectNavigator(RoomListQuickActionsBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRoomListActionsEpoxyController(RoomListQuickActionsBottomSheet instance,
      RoomListQuickActionsEpoxyController roomListActionsEpoxyController) {
    instance.roomListActionsEpoxyController = roomListActionsEpoxyController;
  }

  public static void injectSession(RoomListQuickActionsBottomSheet instance, Session session) {
    instance.session = session;
  }

  public static void injectSharedViewPool(RoomListQuickActionsBottomSheet instance,
      RecyclerView.RecycledViewPool sharedViewPool) {
    instance.sharedViewPool = sharedViewPool;
  }
}
