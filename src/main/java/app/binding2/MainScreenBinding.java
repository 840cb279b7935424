/*
 * Builds the main screen by inflating its layout resource and collecting the app bar, fragment
 * host, divider, toolbar views and an included progress layout into one object. inflate and
 * inflateInto both end in bind, which walks the required ids in order and throws a
 * NullPointerException naming the first absent one. The root CoordinatorLayout is stored twice, as
 * rootLayout and as coordinatorLayout. The included view is not stored raw: it is handed to
 * ProgressPairBinding.bind, and toolbarInclude holds the resulting nested binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class MainScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final AppBarLayout appBarLayout;

  public final FragmentContainerView fragmentContainer;

  public final CoordinatorLayout coordinatorLayout;

  public final View dividerView;

  public final TextView titleView;

  public final ConstraintLayout contentLayout;

  public final MaterialToolbar toolbar;

  /**
   * Nested binding for the included progress layout; that layout's own views are reached through
   * this object.
   */
  public final ProgressPairBinding toolbarInclude;

  public MainScreenBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerView,
      @NonNull TextView titleView, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ProgressPairBinding toolbarInclude) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_screen_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after the app bar and fragment container are found but before the
      // divider is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.toolbarContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the included view's presence is checked here; checking its children is left to
      // ProgressPairBinding.bind.
      id = ViewIds.toolbarProgress;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ProgressPairBinding binding_toolbarInclude = ProgressPairBinding.bind(toolbarInclude);

      return new MainScreenBinding((CoordinatorLayout) rootView, appBarLayout, fragmentContainer,
          coordinatorLayout, dividerView, titleView, contentLayout, toolbar, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
