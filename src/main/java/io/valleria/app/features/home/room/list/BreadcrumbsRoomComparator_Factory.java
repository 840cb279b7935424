package io.valleria.app.features.home.room.list;

import factory.Factory;
import factory.InternalProvider;
import factory.ProviderAdapter;

import javax.inject.Provider;

public final class BreadcrumbsRoomComparator_Factory implements Factory {
  private final InternalProvider chronologicalRoomComparatorProvider;

  public BreadcrumbsRoomComparator_Factory(InternalProvider chronologicalRoomComparatorProvider) {
    this.chronologicalRoomComparatorProvider = chronologicalRoomComparatorProvider;
  }

  @Override
  public BreadcrumbsRoomComparator get() {
    // The provider is untyped, so this cast fails at runtime if it yields anything other than a
    // ChronologicalRoomComparator.
    return newInstance((ChronologicalRoomComparator) chronologicalRoomComparatorProvider.get());
  }

  /**
   * Wraps a javax Provider so that both create overloads end up storing the same InternalProvider
   * type.
   */
  public static BreadcrumbsRoomComparator_Factory create(Provider chronologicalRoomComparatorProvider) {
    return new BreadcrumbsRoomComparator_Factory(ProviderAdapter.of(chronologicalRoomComparatorProvider));
  }

  public static BreadcrumbsRoomComparator_Factory create(InternalProvider chronologicalRoomComparatorProvider) {
    return new BreadcrumbsRoomComparator_Factory(chronologicalRoomComparatorProvider);
  }

  public static BreadcrumbsRoomComparator newInstance(ChronologicalRoomComparator chronologicalRoomComparator) {
    return new BreadcrumbsRoomComparator(chronologicalRoomComparator);
  }
}
