/*
 * Fills RoomPollDetailFragment's two injectable fields, viewNavigator and
 * roomPollDetailController, from providers. injectMembers fetches one value from each provider per
 * call and writes it through the static setters, navigator first. The setters assign the fields
 * directly, so those fields must be visible from this package. The create overloads differ only in
 * provider type, and javax.inject providers are wrapped with Providers.asDaggerProvider.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomPollDetailFragment_MembersInjector implements MembersInjector<RoomPollDetailFragment> {
  private final Provider<RoomPollDetailNavigator> viewNavigatorProvider;

  private final Provider<RoomPollDetailController> roomPollDetailControllerProvider;

  public RoomPollDetailFragment_MembersInjector(
      Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.roomPollDetailControllerProvider = roomPollDetailControllerProvider;
  }

  @Override
  public void injectMembers(RoomPollDetailFragment instance) {
    // Each call fetches fresh values, so injecting the same instance again replaces both fields
    // with whatever the providers return then.
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectRoomPollDetailController(instance, roomPollDetailControllerProvider.get());
  }

  public static MembersInjector<RoomPollDetailFragment> create(
      javax.inject.Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      javax.inject.Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    return new RoomPollDetailFragment_MembersInjector(Providers.asDaggerProvider(viewNavigatorProvider), Providers.asDaggerProvider(roomPollDetailControllerProvider));
  }

  public static MembersInjector<RoomPollDetailFragment> create(
      Provider<RoomPollDetailNavigator> viewNavigatorProvider,
      Provider<RoomPollDetailController> roomPollDetailControllerProvider) {
    return new RoomPollDetailFragment_MembersInjector(viewNavigatorProvider, roomPollDetailControllerProvider);
  }

  /**
   * Plain field assignment with no null check. Whatever value is passed, null included, becomes
   * the fragment's controller.
   */
  public static void injectRoomPollDetailController(RoomPollDetailFragment instance,
      RoomPollDetailController roomPollDetailController) {
    instance.roomPollDetailController = roomPollDetailController;
  }

  /**
   * Static so callers can set the navigator alone, without building a MembersInjector.
   */
  public static void injectViewNavigator(RoomPollDetailFragment instance,
      RoomPollDetailNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
