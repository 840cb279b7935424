package io.valleria.app.features.home.room.detail.timeline.helper;

import inject.Factory;
import inject.InstanceProvider;
import inject.ProviderAdapter;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Each get() yields a fresh ContentDownloadStateTrackerBinder built from the current
 * ActiveSessionHolder binding.
 */
public final class ContentDownloadStateTrackerBinder_Factory implements Factory<ContentDownloadStateTrackerBinder> {
  private final InstanceProvider activeSessionHolderProvider;

  public ContentDownloadStateTrackerBinder_Factory(InstanceProvider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public ContentDownloadStateTrackerBinder get() {
    // The raw provider is cast on every call, so a binding of another type throws
    // ClassCastException here rather than at construction.
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  /**
   * Adapts a javax.inject Provider so this overload shares the InstanceProvider constructor.
   */
  public static ContentDownloadStateTrackerBinder_Factory create(
      Provider activeSessionHolderProvider) {
    return new ContentDownloadStateTrackerBinder_Factory(ProviderAdapter.adapt(activeSessionHolderProvider));
  }

  public static ContentDownloadStateTrackerBinder_Factory create(
      InstanceProvider activeSessionHolderProvider) {
    return new ContentDownloadStateTrackerBinder_Factory(activeSessionHolderProvider);
  }

  public static ContentDownloadStateTrackerBinder newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new ContentDownloadStateTrackerBinder(activeSessionHolder);
  }
}
