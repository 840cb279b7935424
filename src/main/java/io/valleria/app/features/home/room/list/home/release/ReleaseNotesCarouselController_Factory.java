/*
 * Supplies ReleaseNotesCarouselController instances through Dagger's Factory interface. The
 * factory has no dependencies, so one shared factory object serves every caller, while each get()
 * builds a new controller.
 */
package io.valleria.app.features.home.room.list.home.release;

import dagger.internal.Factory;

public final class ReleaseNotesCarouselController_Factory implements Factory<ReleaseNotesCarouselController> {
  @Override
  public ReleaseNotesCarouselController get() {
    return newInstance();
  }

  public static ReleaseNotesCarouselController_Factory create() {
    // Returns the single holder instance rather than a new factory, since the factory carries no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseNotesCarouselController newInstance() {
    return new ReleaseNotesCarouselController();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, relying on the
   * JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final ReleaseNotesCarouselController_Factory INSTANCE = new ReleaseNotesCarouselController_Factory();

    private InstanceHolder() {}
  }
}
