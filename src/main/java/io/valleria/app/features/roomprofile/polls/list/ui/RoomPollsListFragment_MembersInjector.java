package io.valleria.app.features.roomprofile.polls.list.ui;

import di.InstanceProvider;
import di.ProviderAdapter;

import javax.inject.Provider;

import strings.StringProvider;

import injection.MembersInjector;

/**
 * Writes the fragment's three fields straight into the instance, so the fields must stay
 * non-private and keep these names.
 */
public final class RoomPollsListFragment_MembersInjector implements MembersInjector {
  private final InstanceProvider roomPollsControllerProvider;

  private final InstanceProvider stringProvider;

  private final InstanceProvider viewNavigatorProvider;

  public RoomPollsListFragment_MembersInjector(
      InstanceProvider roomPollsControllerProvider,
      InstanceProvider stringProvider,
      InstanceProvider viewNavigatorProvider) {
    this.roomPollsControllerProvider = roomPollsControllerProvider;
    this.stringProvider = stringProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static MembersInjector create(
      InstanceProvider roomPollsControllerProvider,
      InstanceProvider stringProvider,
      InstanceProvider viewNavigatorProvider) {
    return new RoomPollsListFragment_MembersInjector(roomPollsControllerProvider, stringProvider, viewNavigatorProvider);
  }

  public static MembersInjector create(
      Provider<RoomPollsController> roomPollsControllerProvider,
      Provider<StringProvider> stringProvider,
      Provider<RoomPollsListNavigator> viewNavigatorProvider) {
    return new RoomPollsListFragment_MembersInjector(ProviderAdapter.wrap(roomPollsControllerProvider),
        ProviderAdapter.wrap(stringProvider), ProviderAdapter.wrap(viewNavigatorProvider));
  }

  public void injectMembers(Object instance) {
    // A non-RoomPollsListFragment argument throws ClassCastException.
    injectMembers((RoomPollsListFragment) instance);
  }

  public void injectMembers(RoomPollsListFragment instance) {
    // Each provider is queried once per injection. With RoomPollsController_Factory behind it,
    // every fragment instance gets a fresh controller.
    injectRoomPollsController(instance, (RoomPollsController) roomPollsControllerProvider.get());
    injectStringProvider(instance, (StringProvider) stringProvider.get());
    injectViewNavigator(instance, (RoomPollsListNavigator) viewNavigatorProvider.get());
  }

  /**
   * The static setters let an injection set a single field without building the whole injector.
   */
  public static void injectRoomPollsController(RoomPollsListFragment instance,
      RoomPollsController roomPollsController) {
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
