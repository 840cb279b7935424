/*
 * Base LinearLayout for ReactionButton that injects its dependencies when the view is constructed.
 * Each of the four constructors calls the matching super constructor and then inject(), except
 * when isInEditMode() is true in the layout preview. inject() gets the view's component through a
 * lazily created ViewComponentManager and hands the cast instance to
 * ReactionButton_GeneratedInjector. A flag ensures injection runs at most once.
 */
package io.valleria.app.features.reactions.widget;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class Hilt_ReactionButton extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by getComponentManager() with no lock, unlike the double-checked creation
   * in the fragment and activity bases.
   */
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so any further inject() call does nothing.
   */
  private boolean injected;

  public Hilt_ReactionButton(Context context) {
    super(context);
    // In the layout preview injection is skipped entirely, so injected members stay unset there.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // Passing false tells ViewComponentManager that the view has no fragment bindings, so its
    // component comes from the hosting activity's context.
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ReactionButton_GeneratedInjector) generatedComponent()).injectReactionButton(
          UnsafeCasts.<ReactionButton>unsafeCast(this));
    }
  }

  public Hilt_ReactionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ReactionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_ReactionButton(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }
}
