/*
 * Adapts LocalePickerViewModel_Factory to the view model's Factory interface: create(initialState)
 * forwards the state to the delegate's get. Both static methods wrap one adapter in an
 * InstanceFactory, so every lookup returns that same adapter. One returns a javax.inject Provider
 * and the other a dagger Provider.
 */
package io.valleria.app.features.settings.locale;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LocalePickerViewModel_Factory_Impl implements LocalePickerViewModel.Factory {
  private final LocalePickerViewModel_Factory delegateFactory;

  public LocalePickerViewModel_Factory_Impl(LocalePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalePickerViewModel create(LocalePickerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<LocalePickerViewModel.Factory> create(
      LocalePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalePickerViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<LocalePickerViewModel.Factory> createFactoryProvider(
      LocalePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalePickerViewModel_Factory_Impl(delegateFactory));
  }
}
