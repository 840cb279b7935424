/*
 * Supplies SpacePreviewSharedActionViewModel objects that need no dependencies. create returns one
 * shared factory, while get and newInstance build a new view model on every call.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Factory;

public final class SpacePreviewSharedActionViewModel_Factory implements Factory {
  @Override
  public SpacePreviewSharedActionViewModel get() {
    return newInstance();
  }

  public static SpacePreviewSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacePreviewSharedActionViewModel newInstance() {
    return new SpacePreviewSharedActionViewModel();
  }

  /**
   * INSTANCE is built once, on first access from create, under the JVM's class-initialization
   * lock.
   */
  public static final class InstanceHolder {
    static final SpacePreviewSharedActionViewModel_Factory INSTANCE = new SpacePreviewSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
