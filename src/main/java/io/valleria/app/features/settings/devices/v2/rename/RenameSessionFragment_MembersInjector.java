package io.valleria.app.features.settings.devices.v2.rename;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets viewNavigator on a RenameSessionFragment. The provider is asked again on every
 * injectMembers call.
 */
public final class RenameSessionFragment_MembersInjector implements b_2 {
  private final f_2 viewNavigatorProvider;

  public RenameSessionFragment_MembersInjector(
      f_2 viewNavigatorProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static b_2 create(
      Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    return new RenameSessionFragment_MembersInjector(g_2.a(viewNavigatorProvider));
  }

  public static b_2 create(
      f_2 viewNavigatorProvider) {
    return new RenameSessionFragment_MembersInjector(viewNavigatorProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException if instance is not a RenameSessionFragment.
    injectMembers((RenameSessionFragment) instance);
  }

  public void injectMembers(RenameSessionFragment instance) {
    injectViewNavigator(instance, (RenameSessionViewNavigator) viewNavigatorProvider.get());
  }

  public static void injectViewNavigator(RenameSessionFragment instance,
      RenameSessionViewNavigator viewNavigator) {
    // The field is assigned directly, so viewNavigator must stay non-private.
    instance.viewNavigator = viewNavigator;
  }
}
