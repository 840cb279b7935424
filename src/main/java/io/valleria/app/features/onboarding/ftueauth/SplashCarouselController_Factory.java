/*
 * Dagger factory for SplashCarouselController, which has no dependencies, so one shared factory
 * serves all callers.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.internal.Factory;

public final class SplashCarouselController_Factory implements Factory<SplashCarouselController> {
  @Override
  public SplashCarouselController get() {
    return newInstance();
  }

  public static SplashCarouselController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashCarouselController newInstance() {
    return new SplashCarouselController();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE; get() still
   * returns a new controller each time.
   */
  public static final class InstanceHolder {
    static final SplashCarouselController_Factory INSTANCE = new SplashCarouselController_Factory();

    private InstanceHolder() {
    }
  }
}
