/*
 * Base ConstraintLayout for VectorInviteView that injects its fields through a Hilt view
 * component. Each of the four constructors calls the matching super constructor and then inject,
 * but skips injection in the layout editor's edit mode. inject gets the component from a lazily
 * made ViewComponentManager and casts it to VectorInviteView_GeneratedInjector. The manager is
 * built without a ViewModel component.
 */
package io.valleria.app.features.invite;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class Hilt_VectorInviteView extends ConstraintLayout implements GeneratedComponentManagerHolder {

  private ViewComponentManager componentManager;

  /**
   * False by default. It is set before the injector runs, so a second inject does nothing.
   */
  private boolean injected;

  public Hilt_VectorInviteView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VectorInviteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_VectorInviteView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument super constructor exists only from API 21, hence the annotation.
   */
  @TargetApi(21)
  public Hilt_VectorInviteView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /** Returns the component manager of this view. */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Returns the component manager of this view, creating it on first use.
   */
  public final ViewComponentManager componentManagerInternal() {
    // No lock here: the first call creates the manager and later calls reuse it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, /* includeViewModelComponent= */ false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VectorInviteView_GeneratedInjector) generatedComponent()).injectVectorInviteView((VectorInviteView) UnsafeCasts.unsafeCast(this));
    }
  }
}
