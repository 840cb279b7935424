/*
 * Supplies ContentDownloadStateTrackerBinder instances built from an ActiveSessionHolder. The
 * holder's provider is stored at construction. Each get() call fetches a holder, casts it and
 * passes it to newInstance, so every call constructs a new binder.
 */
package io.valleria.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class ContentDownloadStateTrackerBinder_Factory implements Factory<ContentDownloadStateTrackerBinder> {
  /**
   * Raw type, so the stored provider's value is checked only by the cast in get(); a provider of
   * another type throws ClassCastException there.
   */
  private final Provider activeSessionHolderProvider;

  public ContentDownloadStateTrackerBinder_Factory(Provider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public ContentDownloadStateTrackerBinder get() {
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  /**
   * Adapts a javax.inject Provider so this overload shares the dagger Provider constructor.
   */
  public static ContentDownloadStateTrackerBinder_Factory create(
      javax.inject.Provider activeSessionHolderProvider) {
    return new ContentDownloadStateTrackerBinder_Factory(Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static ContentDownloadStateTrackerBinder_Factory create(
      Provider activeSessionHolderProvider) {
    return new ContentDownloadStateTrackerBinder_Factory(activeSessionHolderProvider);
  }

  public static ContentDownloadStateTrackerBinder newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new ContentDownloadStateTrackerBinder(activeSessionHolder);
  }
}
