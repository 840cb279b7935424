/*
 * Supplies OutgoingKeyRequestPagedController objects that need no dependencies; get delegates to
 * newInstance, so each call builds a new controller.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Factory;

public final class OutgoingKeyRequestPagedController_Factory implements Factory<OutgoingKeyRequestPagedController> {
  @Override
  public OutgoingKeyRequestPagedController get() {
    return newInstance();
  }

  public static OutgoingKeyRequestPagedController_Factory create() {
    // The factory holds no state, so one shared instance serves every caller; it is created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static OutgoingKeyRequestPagedController newInstance() {
    return new OutgoingKeyRequestPagedController();
  }

  public static final class InstanceHolder {
    static final OutgoingKeyRequestPagedController_Factory INSTANCE = new OutgoingKeyRequestPagedController_Factory();

    private InstanceHolder() {}
  }
}
