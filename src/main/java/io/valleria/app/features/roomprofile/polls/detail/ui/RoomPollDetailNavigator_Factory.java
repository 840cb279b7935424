package io.valleria.app.features.roomprofile.polls.detail.ui;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import app.ids.Navigator;

/**
 * Builds a new RoomPollDetailNavigator on every get(), using the Navigator read from its provider
 * at that call.
 */
public final class RoomPollDetailNavigator_Factory implements c_2<RoomPollDetailNavigator> {
  private final f_2<Navigator> navigatorProvider;

  public RoomPollDetailNavigator_Factory(f_2<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RoomPollDetailNavigator get() {
    return newInstance(navigatorProvider.get());
  }

  /**
   * Converts through g_2.a. The f_2 overload below stores the provider unchanged.
   */
  public static RoomPollDetailNavigator_Factory create(Provider<Navigator> navigatorProvider) {
    return new RoomPollDetailNavigator_Factory(g_2.a(navigatorProvider));
  }

  public static RoomPollDetailNavigator_Factory create(
      f_2<Navigator> navigatorProvider) {
    return new RoomPollDetailNavigator_Factory(navigatorProvider);
  }

  public static RoomPollDetailNavigator newInstance(Navigator navigator) {
    return new RoomPollDetailNavigator(navigator);
  }
}
