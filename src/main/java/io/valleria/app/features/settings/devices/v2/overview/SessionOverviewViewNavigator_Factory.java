/*
 * Supplies SessionOverviewViewNavigator instances, which need no dependencies. The factory itself
 * is a single shared instance held in a nested holder class, which is initialised when create
 * first uses it. get and newInstance still build a new navigator on every call.
 */
package io.valleria.app.features.settings.devices.v2.overview;

import dagger.internal.Factory;

public final class SessionOverviewViewNavigator_Factory implements Factory<SessionOverviewViewNavigator> {
  @Override
  public SessionOverviewViewNavigator get() {
    return newInstance();
  }

  public static SessionOverviewViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionOverviewViewNavigator newInstance() {
    return new SessionOverviewViewNavigator();
  }

  public static final class InstanceHolder {
    static final SessionOverviewViewNavigator_Factory INSTANCE = new SessionOverviewViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
