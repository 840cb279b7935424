/*
 * Inflates the main screen layout and holds its app bar, fragment container, divider, toolbar
 * title, toolbar container, toolbar and an included progress area. The inflate overloads create
 * the view tree, optionally add it to a parent, and pass it to bind. bind searches the root for
 * each child by id, casts the root to CoordinatorLayout and stores it both as root and as
 * contentLayout. The progress area is wrapped in a nested ProgressPairBinding, so its own children
 * must also be present. Any missing view ends with a NullPointerException naming it.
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

import io.valleria.app.LayoutIds;
import io.valleria.app.ViewIds;

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressPairBinding progressLayout;

  public MainScreenBinding2(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CoordinatorLayout contentLayout,
      @NonNull View dividerView, @NonNull TextView titleView,
      @NonNull ConstraintLayout constraintContainer, @NonNull MaterialToolbar toolbar,
      @NonNull ProgressPairBinding progressLayout) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.constraintContainer = constraintContainer;
    this.toolbar = toolbar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the new tree is detached and inflated without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resource = LayoutIds.main_screen;
    // Passing false keeps inflate's return value as the layout's own root instead of parent, which
    // is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(resource, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // This cast runs after only two lookups, so a root of the wrong type throws
      // ClassCastException before the divider, title, toolbar and progress ids are checked.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.toolbar_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.progress_layout;
      // Fetched as a plain View because ProgressPairBinding.bind does its own casting and lookups.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // If progress_layout exists but lacks one of its inner ids, this call throws a
      // NullPointerException naming the inner id rather than progress_layout; a
      // non-ConstraintLayout view here throws ClassCastException.
      ProgressPairBinding progressLayout = ProgressPairBinding.bind(progressView);

      return new MainScreenBinding2((CoordinatorLayout) rootView, appBarLayout, fragmentContainer,
          contentLayout, dividerView, titleView, constraintContainer, toolbar, progressLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
