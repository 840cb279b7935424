/*
 * Base for the other-sessions layout that injects its Hilt dependencies while the view is being
 * constructed. Each constructor calls inject unless the view is running in the layout editor
 * preview. inject reaches the view component through a manager that is created lazily, and the
 * injected flag keeps injection to once per view.
 */
package io.valleria.app.features.settings.devices.v2.list;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class Hilt_OtherSessionsView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public GeneratedComponentManager componentManager() {
    return componentContracts();
  }

  public Hilt_OtherSessionsView(Context context) {
    super(context);
    // Edit mode has no Hilt component to draw from, so previews skip injection.
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Lazy creation without a lock, unlike the fragment's manager; the first call creates and keeps
   * the manager.
   */
  public final ViewComponentManager componentContracts() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentContracts().generatedComponent();
  }

  public Hilt_OtherSessionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_OtherSessionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_OtherSessionsView(Context context, AttributeSet attrs, int defStyle,
      int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public void inject() {
    // The flag is set before injecting, so a second inject call, such as one from a subclass, does
    // nothing.
    if (!injected) {
      injected = true;
      ((OtherSessionsView_GeneratedInjector) generatedComponent()).injectOtherSessionsView(
          UnsafeCasts.<OtherSessionsView>unsafeCast(this));
    }
  }
}
