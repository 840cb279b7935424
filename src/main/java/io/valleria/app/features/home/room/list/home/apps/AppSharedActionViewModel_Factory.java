/*
 * Supplies AppSharedActionViewModel instances, which need no dependencies.
 */
package io.valleria.app.features.home.room.list.home.apps;

import dagger.internal.Factory;

public final class AppSharedActionViewModel_Factory implements Factory<AppSharedActionViewModel> {
  @Override
  public AppSharedActionViewModel get() {
    return newInstance();
  }

  public static AppSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSharedActionViewModel newInstance() {
    return new AppSharedActionViewModel();
  }

  /**
   * The factory is a single instance created on first use of InstanceHolder, while get still
   * builds a new view model on every call.
   */
  public static final class InstanceHolder {
    static final AppSharedActionViewModel_Factory INSTANCE = new AppSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
