/*
 * Builds BreadcrumbsRoomComparator objects for Dagger, each wrapping a ChronologicalRoomComparator
 * that the stored provider supplies at the moment get() runs. Both create overloads end in the
 * constructor, so the field always holds a dagger Provider.
 */
package io.valleria.app.features.home.room.list;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BreadcrumbsRoomComparator_Factory implements Factory {
  private final Provider chronologicalRoomComparatorProvider;

  public BreadcrumbsRoomComparator_Factory(Provider chronologicalRoomComparatorProvider) {
    this.chronologicalRoomComparatorProvider = chronologicalRoomComparatorProvider;
  }

  @Override
  public BreadcrumbsRoomComparator get() {
    // The cast expects the provider to yield a ChronologicalRoomComparator; anything else fails
    // here with ClassCastException. Whether the inner comparator is shared between calls depends
    // on the provider.
    return newInstance((ChronologicalRoomComparator) chronologicalRoomComparatorProvider.get());
  }

  /**
   * Wraps a javax Provider so that both create overloads end up storing the same dagger Provider
   * type.
   */
  public static BreadcrumbsRoomComparator_Factory create(javax.inject.Provider chronologicalRoomComparatorProvider) {
    return new BreadcrumbsRoomComparator_Factory(Providers.asDaggerProvider(chronologicalRoomComparatorProvider));
  }

  public static BreadcrumbsRoomComparator_Factory create(Provider chronologicalRoomComparatorProvider) {
    return new BreadcrumbsRoomComparator_Factory(chronologicalRoomComparatorProvider);
  }

  /**
   * get() uses this, and callers can also use it directly when they already hold the inner
   * comparator.
   */
  public static BreadcrumbsRoomComparator newInstance(ChronologicalRoomComparator chronologicalRoomComparator) {
    return new BreadcrumbsRoomComparator(chronologicalRoomComparator);
  }
}
