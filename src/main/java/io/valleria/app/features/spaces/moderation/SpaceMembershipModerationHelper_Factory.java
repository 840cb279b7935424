/*
 * Supplies SpaceMembershipModerationHelper objects, which take no dependencies. create always
 * returns the one shared factory held by InstanceHolder. get and newInstance build a new helper on
 * every call.
 */
package io.valleria.app.features.spaces.moderation;

import dagger.internal.Factory;

public final class SpaceMembershipModerationHelper_Factory implements Factory<SpaceMembershipModerationHelper> {
  @Override
  public SpaceMembershipModerationHelper get() {
    return newInstance();
  }

  public static SpaceMembershipModerationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpaceMembershipModerationHelper newInstance() {
    return new SpaceMembershipModerationHelper();
  }

  public static final class InstanceHolder {
    static final SpaceMembershipModerationHelper_Factory INSTANCE = new SpaceMembershipModerationHelper_Factory();

    private InstanceHolder() {}
  }
}
