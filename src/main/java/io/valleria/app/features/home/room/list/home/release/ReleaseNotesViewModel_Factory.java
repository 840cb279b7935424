/*
 * Creates ReleaseNotesViewModel objects from an initial state given by the caller. It holds no
 * dependencies, so the one shared instance from create() serves all callers, while newInstance and
 * get each build a fresh view model per call.
 */
package io.valleria.app.features.home.room.list.home.release;

import io.valleria.core.base.BaseViewState;

public final class ReleaseNotesViewModel_Factory {
  public static ReleaseNotesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseNotesViewModel newInstance(BaseViewState initialState) {
    return new ReleaseNotesViewModel(initialState);
  }

  /**
   * Takes the state as an argument, because the view model's constructor cannot run without it.
   */
  public ReleaseNotesViewModel get(BaseViewState initialState) {
    return newInstance(initialState);
  }

  public static final class InstanceHolder {
    static final ReleaseNotesViewModel_Factory INSTANCE = new ReleaseNotesViewModel_Factory();

    private InstanceHolder() {}
  }
}
