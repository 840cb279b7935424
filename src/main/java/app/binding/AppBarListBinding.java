/*
 * Binds the app-bar list layout to typed fields so callers can reach its views without repeated
 * lookups. A caller either inflates the layout, optionally adding it to a parent, or passes an
 * already inflated root to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is missing. In that case it throws with the missing ID's resource
 * name, so a returned binding always holds every view. The included sub-layout is wrapped in its
 * own ProgressPairBinding instead of being exposed as a raw View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.core.views.ShieldImageView;

public final class AppBarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShieldImageView backGroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so bottomBar and rootView are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Button cancel;

  /**
   * Binding for the included sub-layout, built by ProgressPairBinding.bind from the view found
   * under the includeView ID.
   */
  @NonNull
  public final ProgressPairBinding includeView;

  public AppBarListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShieldImageView backGroundImage, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContent, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout bottomBar, @NonNull Button cancel,
      @NonNull ProgressPairBinding includeView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backGroundImage = backGroundImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContent = toolbarContent;
    this.toolbarTitle = toolbarTitle;
    this.bottomBar = bottomBar;
    this.cancel = cancel;
    this.includeView = includeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always set to false, so the parent only supplies layout params;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(AppResourceIds.appBarList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.appBar;
      // findChildViewById searches below the root, and its result type is inferred from the
      // variable, so a view of another class under this ID fails here with ClassCastException
      // rather than with the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.backGroundImage;
      ShieldImageView backGroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backGroundImage == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = ViewIds.toolbarContent;
      ConstraintLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomBar = (ConstraintLayout) rootView;

      id = ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.includeView;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      ProgressPairBinding binding_includeView = ProgressPairBinding.bind(includeView);

      return new AppBarListBinding((ConstraintLayout) rootView, appBar, backGroundImage,
          recyclerView, toolbar, toolbarBackground, toolbarContent, toolbarTitle, bottomBar,
          cancel, binding_includeView);
    }
    // id still holds the last ID tried, which is the first one found missing; for example, if the
    // toolbar is absent, the message names the toolbar ID and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
