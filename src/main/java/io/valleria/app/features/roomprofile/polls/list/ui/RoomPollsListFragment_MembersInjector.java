/*
 * Fills the injected fields of a RoomPollsListFragment: injectMembers pulls a RoomPollsController,
 * a StringProvider and a RoomPollsListNavigator from the three stored providers and assigns each
 * through a static helper that writes the fragment field directly. Each injectMembers call asks
 * every provider again, so whether the fragment gets a shared or a fresh instance depends on the
 * providers passed to create.
 */
package io.valleria.app.features.roomprofile.polls.list.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class RoomPollsListFragment_MembersInjector implements MembersInjector {
  private final Provider roomPollsControllerProvider;

  private final Provider stringProvider;

  private final Provider viewNavigatorProvider;

  public RoomPollsListFragment_MembersInjector(
      Provider roomPollsControllerProvider,
      Provider stringProvider,
      Provider viewNavigatorProvider) {
    this.roomPollsControllerProvider = roomPollsControllerProvider;
    this.stringProvider = stringProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static MembersInjector create(
      Provider roomPollsControllerProvider,
      Provider stringProvider,
      Provider viewNavigatorProvider) {
    return new RoomPollsListFragment_MembersInjector(roomPollsControllerProvider, stringProvider, viewNavigatorProvider);
  }

  public static MembersInjector create(
      javax.inject.Provider<RoomPollsController> roomPollsControllerProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<RoomPollsListNavigator> viewNavigatorProvider) {
    // javax providers are wrapped as dagger providers; the other create overload stores its
    // arguments as they are.
    return new RoomPollsListFragment_MembersInjector(Providers.asDaggerProvider(roomPollsControllerProvider),
        Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(viewNavigatorProvider));
  }

  public void injectMembers(Object instance) {
    // Untyped entry point for the raw MembersInjector interface; an object that is not a
    // RoomPollsListFragment fails the cast.
    injectMembers((RoomPollsListFragment) instance);
  }

  public void injectMembers(RoomPollsListFragment instance) {
    injectRoomPollsController(instance, (RoomPollsController) roomPollsControllerProvider.get());
    injectStringProvider(instance, (StringProvider) stringProvider.get());
    injectViewNavigator(instance, (RoomPollsListNavigator) viewNavigatorProvider.get());
  }

  public static void injectRoomPollsController(RoomPollsListFragment instance,
      RoomPollsController roomPollsController) {
    // Direct field writes need these fragment fields to be visible from this package.
    instance.roomPollsController = roomPollsController;
  }

  public static void injectStringProvider(RoomPollsListFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectViewNavigator(RoomPollsListFragment instance,
      RoomPollsListNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
