/*
 * Dagger factory for UserListSharedActionViewModel, which needs no dependencies. create always
 * returns the single holder instance, while get and newInstance build a new view model on each
 * call.
 */
package io.valleria.app.features.userdirectory;

import dagger.internal.Factory;

public final class UserListSharedActionViewModel_Factory implements Factory<UserListSharedActionViewModel> {
  @Override
  public UserListSharedActionViewModel get() {
    return newInstance();
  }

  public static UserListSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserListSharedActionViewModel newInstance() {
    return new UserListSharedActionViewModel();
  }

  public static final class InstanceHolder {
    static final UserListSharedActionViewModel_Factory INSTANCE = new UserListSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
