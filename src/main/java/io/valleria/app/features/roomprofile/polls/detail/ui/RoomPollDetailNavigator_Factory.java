/*
 * Creates a RoomPollDetailNavigator around a Navigator taken from the stored provider, once per
 * get call. The create overloads only build this factory, and newInstance builds a navigator
 * directly.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.navigation.Navigator;

public final class RoomPollDetailNavigator_Factory implements Factory<RoomPollDetailNavigator> {
  private final Provider<Navigator> navigatorProvider;

  public RoomPollDetailNavigator_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RoomPollDetailNavigator get() {
    // Asks the provider for a Navigator on every call and wraps it in a new navigator object.
    return newInstance(navigatorProvider.get());
  }

  /**
   * Converts through Providers.asDaggerProvider. The dagger Provider overload below stores the provider unchanged.
   */
  public static RoomPollDetailNavigator_Factory create(javax.inject.Provider<Navigator> navigatorProvider) {
    return new RoomPollDetailNavigator_Factory(Providers.asDaggerProvider(navigatorProvider));
  }

  public static RoomPollDetailNavigator_Factory create(
      Provider<Navigator> navigatorProvider) {
    return new RoomPollDetailNavigator_Factory(navigatorProvider);
  }

  public static RoomPollDetailNavigator newInstance(Navigator navigator) {
    return new RoomPollDetailNavigator(navigator);
  }
}
