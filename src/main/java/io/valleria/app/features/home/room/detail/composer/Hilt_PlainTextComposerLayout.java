/*
 * Base LinearLayout for PlainTextComposerLayout that runs member injection from each of its four
 * constructors, except in edit mode. The ViewComponentManager is built lazily on first use. It
 * supplies the component that inject() casts to PlainTextComposerLayout_GeneratedInjector.
 */
package io.valleria.app.features.home.room.detail.composer;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Hilt base view that injects its members unless shown in edit mode. */
public abstract class Hilt_PlainTextComposerLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Keeps inject() to a single run per view.
   */
  private boolean injected;

  public Hilt_PlainTextComposerLayout(Context context) {
    super(context);
    // In edit mode nothing is injected, so injected fields stay null there.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument LinearLayout constructor is only available from API 21.
   */
  @TargetApi(21)
  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public GeneratedComponentManager componentManager() {
    return layoutComponentManager();
  }

  public final ViewComponentManager layoutComponentManager() {
    // Lazy and unlocked: the first call builds the manager and later calls reuse it.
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
    return layoutComponentManager().generatedComponent();
  }

  /**
   * Guarded by the flag, so calling it again after a constructor already injected does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PlainTextComposerLayout_GeneratedInjector) generatedComponent())
          .injectPlainTextComposerLayout(UnsafeCasts.unsafeCast(this));
    }
  }
}
