/*
 * Sets the viewNavigator field of a RenameSessionFragment from a provider, calling get() on the
 * provider once for each injectMembers call.
 */
package io.valleria.app.features.settings.devices.v2.rename;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RenameSessionFragment_MembersInjector implements MembersInjector {
  /**
   * Raw Provider: its value is cast to RenameSessionViewNavigator in injectMembers.
   */
  private final Provider viewNavigatorProvider;

  public RenameSessionFragment_MembersInjector(
      Provider viewNavigatorProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    // Converts the javax.inject provider into the dagger Provider type that the constructor takes.
    return new RenameSessionFragment_MembersInjector(Providers.asDaggerProvider(viewNavigatorProvider));
  }

  public static MembersInjector create(
      Provider viewNavigatorProvider) {
    return new RenameSessionFragment_MembersInjector(viewNavigatorProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point. Passing anything other than a RenameSessionFragment throws
    // ClassCastException.
    injectMembers((RenameSessionFragment) instance);
  }

  public void injectMembers(RenameSessionFragment instance) {
    injectViewNavigator(instance, (RenameSessionViewNavigator) viewNavigatorProvider.get());
  }

  public static void injectViewNavigator(RenameSessionFragment instance,
      RenameSessionViewNavigator viewNavigator) {
    // Assigns the field directly, so viewNavigator must stay visible to this package.
    instance.viewNavigator = viewNavigator;
  }
}
