/*
 * Gives typed access to the home screen layout's root frame, its fragment container and its user
 * guide text. inflate creates the layout and hands it to bind. bind finds each view by id and
 * throws at once if either is missing, so callers never get a null field.
 */
package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

/**
 * View binding of res/layout/activity_home.xml.
 */
public final class ActivityHomeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout homeFragmentContainer;

  public final TextView homeUserGuide;

  private ActivityHomeBinding(FrameLayout rootView, FrameLayout homeFragmentContainer, TextView homeUserGuide) {
    this.rootView = rootView;
    this.homeFragmentContainer = homeFragmentContainer;
    this.homeUserGuide = homeUserGuide;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so the returned root is detached. The caller attaches
    // it, typically through setContentView.
    View root = inflater.inflate(R.layout.activity_home, null, false);
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.homeFragmentContainer);
    TextView homeUserGuide = ViewBindings.findChildViewById(rootView, R.id.homeUserGuide);
    // When both views are missing, the message names only homeFragmentContainer, because it is
    // checked first.
    if (homeFragmentContainer == null || homeUserGuide == null) {
      throw new NullPointerException("Missing required view in activity_home: "
          + rootView.getResources().getResourceName(homeFragmentContainer == null ? R.id.homeFragmentContainer : R.id.homeUserGuide));
    }
    // The cast requires the layout's root to be a FrameLayout. Any other root type throws a
    // ClassCastException here.
    return new ActivityHomeBinding((FrameLayout) rootView, homeFragmentContainer, homeUserGuide);
  }
}
