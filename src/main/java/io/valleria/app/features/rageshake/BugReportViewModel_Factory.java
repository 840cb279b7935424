/*
 * Builds BugReportViewModel objects that need a BugReportState from the caller and an
 * ActiveSessionHolder from the dependency graph. The stored provider supplies the holder on each
 * get(initialState) call. The create overloads accept either kind of provider and wrap
 * javax.inject ones.
 */
package io.valleria.app.features.rageshake;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class BugReportViewModel_Factory {
  private final Provider activeSessionHolderProvider;

  public BugReportViewModel_Factory(
      Provider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static BugReportViewModel_Factory create(
      javax.inject.Provider activeSessionHolderProvider) {
    return new BugReportViewModel_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static BugReportViewModel_Factory create(
      Provider activeSessionHolderProvider) {
    return new BugReportViewModel_Factory(activeSessionHolderProvider);
  }

  public static BugReportViewModel newInstance(BugReportState initialState,
      ActiveSessionHolder activeSessionHolder) {
    return new BugReportViewModel(initialState, activeSessionHolder);
  }

  public BugReportViewModel get(BugReportState initialState) {
    // A holder is requested from the provider on every call; none is cached here.
    return newInstance(initialState, (ActiveSessionHolder) activeSessionHolderProvider.get());
  }
}
