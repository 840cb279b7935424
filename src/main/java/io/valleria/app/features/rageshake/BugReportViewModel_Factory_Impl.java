/*
 * Exposes BugReportViewModel_Factory through the BugReportViewModel.Factory interface. create
 * forwards the initial state to the delegate, which adds the ActiveSessionHolder. The static
 * helpers wrap one adapter in an InstanceFactory, which hands that same adapter back on each
 * get().
 */
package io.valleria.app.features.rageshake;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class BugReportViewModel_Factory_Impl implements BugReportViewModel.Factory {
  private final BugReportViewModel_Factory delegateFactory;

  public BugReportViewModel_Factory_Impl(BugReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BugReportViewModel create(BugReportState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider create(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }
}
