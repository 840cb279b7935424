package io.valleria.app.features.home.room.list.actions;

import Fi.f_2;
import Fi.g_2;

import errors.ErrorFormatter;

import androidx.recyclerview.widget.RecyclerView;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import app.ids.Navigator;

import ui.b_2;

/**
 * Assigns the five injected fields of a RoomListQuickActionsBottomSheet. The fields are written
 * directly, so they must stay visible to this package and must not be final.
 */
public final class RoomListQuickActionsBottomSheet_MembersInjector implements b_2<RoomListQuickActionsBottomSheet> {
  private final f_2<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  private final f_2<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider;

  private final f_2<Navigator> navigatorProvider;

  private final f_2<ErrorFormatter> errorFormatterProvider;

  private final f_2<Session> sessionProvider;

  /**
   * Only the providers are stored here, and no value is fetched until injectMembers runs. A null
   * argument is kept as it is and fails only at that point.
   */
  public RoomListQuickActionsBottomSheet_MembersInjector(
      f_2<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      f_2<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      f_2<Navigator> navigatorProvider,
      f_2<ErrorFormatter> errorFormatterProvider,
      f_2<Session> sessionProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
    this.roomListActionsEpoxyControllerProvider = roomListActionsEpoxyControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static b_2<RoomListQuickActionsBottomSheet> create(
      f_2<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      f_2<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      f_2<Navigator> navigatorProvider, f_2<ErrorFormatter> errorFormatterProvider,
      f_2<Session> sessionProvider) {
    return new RoomListQuickActionsBottomSheet_MembersInjector(sharedViewPoolProvider, roomListActionsEpoxyControllerProvider, navigatorProvider, errorFormatterProvider, sessionProvider);
  }

  /**
   * This overload takes javax.inject.Provider inputs and passes each one through g_2.a, so the
   * stored fields get the f_2 type that the constructor takes.
   */
  public static b_2<RoomListQuickActionsBottomSheet> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider,
      Provider<RoomListQuickActionsEpoxyController> roomListActionsEpoxyControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider) {
    return new RoomListQuickActionsBottomSheet_MembersInjector(g_2.a(sharedViewPoolProvider), g_2.a(roomListActionsEpoxyControllerProvider), g_2.a(navigatorProvider), g_2.a(errorFormatterProvider), g_2.a(sessionProvider));
  }

  @Override
  public void injectMembers(RoomListQuickActionsBottomSheet instance) {
    // Each call fetches one value from every provider, in this fixed order. Injecting the same
    // instance again fetches all five again and overwrites every field.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
    injectRoomListActionsEpoxyController(instance, roomListActionsEpoxyControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The static setters let one field be assigned alone, without touching the other providers.
   */
  public static void injectErrorFormatter(RoomListQuickActionsBottomSheet instance,
      ErrorFormatter errorFormatter) {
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
