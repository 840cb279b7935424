package io.valleria.app.features.settings.devices.v2.rename;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Implements RenameSessionViewModel.Factory by forwarding create(viewState) to
 * delegateFactory.get.
 */
public final class RenameSessionViewModel_Factory_Impl implements RenameSessionViewModel.Factory {
  private final RenameSessionViewModel_Factory delegateFactory;

  public RenameSessionViewModel_Factory_Impl(RenameSessionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenameSessionViewModel create(RenameSessionViewState viewState) {
    return delegateFactory.get(viewState);
  }

  /**
   * Both create methods wrap a fresh Impl with d_2.a, so each call yields a separate Impl.
   */
  public static Provider create(
      RenameSessionViewModel_Factory delegateFactory) {
    return d_2.a(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      RenameSessionViewModel_Factory delegateFactory) {
    return d_2.a(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }
}
