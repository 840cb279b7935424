/*
 * Supplies SpacePeopleSharedActionViewModel objects, which take no dependencies. create always
 * returns the one shared factory in InstanceHolder, while get and newInstance build a new view
 * model on each call.
 */
package io.valleria.app.features.spaces.people;

import dagger.internal.Factory;

public final class SpacePeopleSharedActionViewModel_Factory implements Factory<SpacePeopleSharedActionViewModel> {
  @Override
  public SpacePeopleSharedActionViewModel get() {
    return newInstance();
  }

  public static SpacePeopleSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacePeopleSharedActionViewModel newInstance() {
    return new SpacePeopleSharedActionViewModel();
  }

  public static final class InstanceHolder {
    static final SpacePeopleSharedActionViewModel_Factory INSTANCE = new SpacePeopleSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
