package io.valleria.app.features.home.room.detail.timeline.helper;

import inject.Factory;
import inject.InstanceProvider;
import inject.ProviderAdapter;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Produces the PollResponseDataFactory that MessageInformationDataFactory_Factory takes as its
 * fifth dependency.
 */
public final class PollResponseDataFactory_Factory implements Factory<PollResponseDataFactory> {
  private final InstanceProvider activeSessionHolderProvider;

  public PollResponseDataFactory_Factory(InstanceProvider activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public PollResponseDataFactory get() {
    // Returns a new instance on each call, reading the session holder from its provider every
    // time.
    return newInstance((ActiveSessionHolder) activeSessionHolderProvider.get());
  }

  public static PollResponseDataFactory_Factory create(Provider activeSessionHolderProvider) {
    return new PollResponseDataFactory_Factory(ProviderAdapter.adapt(activeSessionHolderProvider));
  }

  public static PollResponseDataFactory_Factory create(InstanceProvider activeSessionHolderProvider) {
    return new PollResponseDataFactory_Factory(activeSessionHolderProvider);
  }

  public static PollResponseDataFactory newInstance(ActiveSessionHolder activeSessionHolder) {
    return new PollResponseDataFactory(activeSessionHolder);
  }
}
