/*
 * Gives typed access to the main layout's progress bar and status text under a root frame. Both
 * inflate forms end in bind, which finds each view by id. If either view is missing, bind throws
 * before any binding exists.
 */
package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

/**
 * View binding of res/layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar mainProgress;

  public final TextView mainStatus;

  private ActivityMainBinding(FrameLayout rootView, ProgressBar mainProgress, TextView mainStatus) {
    this.rootView = rootView;
    this.mainProgress = mainProgress;
    this.mainStatus = mainStatus;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root is created detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; the parent only supplies layout parameters.
    // Attaching happens on the next line, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, R.id.mainProgress);
    TextView mainStatus = ViewBindings.findChildViewById(rootView, R.id.mainStatus);
    if (mainProgress == null || mainStatus == null) {
      // The message names mainProgress when both are missing, because it is checked first.
      throw new NullPointerException("Missing required view in activity_main: "
          + rootView.getResources().getResourceName(mainProgress == null ? R.id.mainProgress : R.id.mainStatus));
    }
    // The root must be a FrameLayout, or this cast throws.
    return new ActivityMainBinding((FrameLayout) rootView, mainProgress, mainStatus);
  }
}
