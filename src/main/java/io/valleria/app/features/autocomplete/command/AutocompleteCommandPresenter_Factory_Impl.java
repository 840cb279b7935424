/*
 * Implements AutocompleteCommandPresenter.Factory by passing each create call on to an
 * AutocompleteCommandPresenter_Factory. Callers then ask for a presenter with only the owner, room
 * id and flag, and the injected dependencies are filled in behind them. The two static methods
 * wrap one instance of this class in an InstanceFactory, so that provider returns the same factory
 * object every time it is read.
 */
package io.valleria.app.features.autocomplete.command;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class AutocompleteCommandPresenter_Factory_Impl implements AutocompleteCommandPresenter.Factory {
  private final AutocompleteCommandPresenter_Factory delegateFactory;

  public AutocompleteCommandPresenter_Factory_Impl(AutocompleteCommandPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteCommandPresenter create(LifecycleOwner autocompleterOwner, String roomId,
      boolean showPowerLevels) {
    // Arguments are passed on in the same order. Each call builds a new presenter.
    return delegateFactory.get(autocompleterOwner, roomId, showPowerLevels);
  }

  public static javax.inject.Provider<AutocompleteCommandPresenter.Factory> create(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    // One implementation object is made here and held by the InstanceFactory. Every get() on the
    // returned provider yields that same object.
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }

  /**
   * The same as create, but typed as dagger Provider.
   */
  public static Provider<AutocompleteCommandPresenter.Factory> createFactoryProvider(
      AutocompleteCommandPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteCommandPresenter_Factory_Impl(delegateFactory));
  }
}
