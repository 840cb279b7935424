package io.valleria.app.features.rageshake;

import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * The initial state comes with each call, and the session holder is fetched again from the
 * provider on every get.
 */
public final class BugReportViewModel_Factory {
  private final f_2 activeSessionHolderProvider;

  public BugReportViewModel_Factory(
      f_2 activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  /**
   * Overload for a plain Provider; it is wrapped before being stored.
   */
  public static BugReportViewModel_Factory create(
      Provider activeSessionHolderProvider) {
    return new BugReportViewModel_Factory(g_2.a(activeSessionHolderProvider));
  }

  public static BugReportViewModel_Factory create(
      f_2 activeSessionHolderProvider) {
    return new BugReportViewModel_Factory(activeSessionHolderProvider);
  }

  public static BugReportViewModel newInstance(BugReportState initialState,
      ActiveSessionHolder activeSessionHolder) {
    return new BugReportViewModel(initialState, activeSessionHolder);
  }

  public BugReportViewModel get(BugReportState initialState) {
    return newInstance(initialState, (ActiveSessionHolder) activeSessionHolderProvider.get());
  }
}
