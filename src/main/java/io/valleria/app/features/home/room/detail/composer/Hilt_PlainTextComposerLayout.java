package io.valleria.app.features.home.room.detail.composer;

import managers.ComponentContracts;

import component.GeneratedComponent;
import component.GeneratedComponentHolder;
import component.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Hilt base view that injects its members unless shown in edit mode. */
public abstract class Hilt_PlainTextComposerLayout extends LinearLayout implements GeneratedComponentHolder {
  /**
   * Created on first use, without a lock.
   */
  private ComponentContracts componentManager;

  private boolean injected;

  public Hilt_PlainTextComposerLayout(Context context) {
    super(context);
    // isInEditMode is true in the layout editor preview, so injection is skipped there and the
    // injected fields stay null.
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
   * The four-argument LinearLayout constructor exists only from API 21.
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

  public GeneratedComponent componentManager() {
    return layoutComponentManager();
  }

  public final ComponentContracts layoutComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ComponentContracts createComponentManager() {
    return new ComponentContracts(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return layoutComponentManager().generatedComponent();
  }

  public void inject() {
    // Guards against a second injection if inject is called again after construction.
    if (!injected) {
      injected = true;
      ((PlainTextComposerLayout_GeneratedInjector) generatedComponent())
          .injectPlainTextComposerLayout(UnsafeCasts.unsafeCast(this));
    }
  }
}
