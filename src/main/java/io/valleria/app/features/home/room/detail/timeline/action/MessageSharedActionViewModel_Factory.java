/*
 * Supplies MessageSharedActionViewModel instances, which take no constructor arguments, through a
 * single factory object held in InstanceHolder.
 */
package io.valleria.app.features.home.room.detail.timeline.action;

import dagger.internal.Factory;

public final class MessageSharedActionViewModel_Factory implements Factory<MessageSharedActionViewModel> {
  @Override
  public MessageSharedActionViewModel get() {
    // A new view model is built on every call even though the factory object is shared.
    return newInstance();
  }

  public static MessageSharedActionViewModel_Factory create() {
    // Always returns the one instance from InstanceHolder, created when that nested class is first
    // initialised.
    return InstanceHolder.INSTANCE;
  }

  public static MessageSharedActionViewModel newInstance() {
    return new MessageSharedActionViewModel();
  }

  public static final class InstanceHolder {
    static final MessageSharedActionViewModel_Factory INSTANCE = new MessageSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
