package io.valleria.app.features.rageshake;

import Fi.d_2;
import Fi.f_2;

import javax.inject.Provider;

/**
 * Adapts the delegate to BugReportViewModel.Factory; create passes the state through unchanged and
 * returns a new view model each time.
 */
public final class BugReportViewModel_Factory_Impl implements BugReportViewModel.Factory {
  private final BugReportViewModel_Factory delegateFactory;

  public BugReportViewModel_Factory_Impl(BugReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BugReportViewModel create(BugReportState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both methods wrap the same kind of instance and differ only in their declared return type.
   */
  public static Provider create(
      BugReportViewModel_Factory delegateFactory) {
    return d_2.a(new BugReportViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      BugReportViewModel_Factory delegateFactory) {
    return d_2.a(new BugReportViewModel_Factory_Impl(delegateFactory));
  }
}
