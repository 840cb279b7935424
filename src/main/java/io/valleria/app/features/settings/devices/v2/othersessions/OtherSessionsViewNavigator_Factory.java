/*
 * Dagger factory for OtherSessionsViewNavigator, which needs no dependencies. create returns one
 * shared factory, while get and newInstance build a new navigator on each call.
 */
package io.valleria.app.features.settings.devices.v2.othersessions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtherSessionsViewNavigator_Factory implements Factory<OtherSessionsViewNavigator> {
  @Override
  public OtherSessionsViewNavigator get() {
    return newInstance();
  }

  public static OtherSessionsViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherSessionsViewNavigator newInstance() {
    return new OtherSessionsViewNavigator();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE.
  public static final class InstanceHolder {
    static final OtherSessionsViewNavigator_Factory INSTANCE = new OtherSessionsViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
