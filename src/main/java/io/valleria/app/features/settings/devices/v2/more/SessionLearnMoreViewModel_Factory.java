/*
 * Stateless factory that builds a SessionLearnMoreViewModel from a caller-supplied initial state;
 * create returns one shared instance.
 */
package io.valleria.app.features.settings.devices.v2.more;

public final class SessionLearnMoreViewModel_Factory {
  public static SessionLearnMoreViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionLearnMoreViewModel newInstance(SessionLearnMoreViewState state) {
    return new SessionLearnMoreViewModel(state);
  }

  public SessionLearnMoreViewModel get(SessionLearnMoreViewState state) {
    return newInstance(state);
  }

  /**
   * Holds that shared instance, built when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final SessionLearnMoreViewModel_Factory INSTANCE = new SessionLearnMoreViewModel_Factory();

    private InstanceHolder() {}
  }
}
