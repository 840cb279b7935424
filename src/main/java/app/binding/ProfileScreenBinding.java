/*
 * Binds a profile-screen layout with a ConstraintLayout root to its app bar, toolbar, content
 * area, avatar, three texts, progress bar and RecyclerView, plus a nested binding for an included
 * layout. bind finds each child by ID in order; the first lookup yields a plain View that is
 * handed to ShieldBinding.bind, so the nested layout is bound before the remaining lookups run.
 * Any absent ID stops bind with a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so views inside the included layout are reached
   * through this object.
   */
  @NonNull
  public final ShieldBinding toolbarLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores references only; callers that bypass bind must build the nested ShieldBinding and
   * supply every view themselves.
   */
  public ProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShieldBinding toolbarLayout, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id still holding the ID whose lookup
    // failed.
    missingId: {
      id = ViewIds.profile_screen_toolbar_layout;
      // Fetched as an untyped View because it is passed on to ShieldBinding.bind instead of being
      // stored directly.
      View shieldView = ViewBindings.findChildViewById(rootView, id);
      if (shieldView == null) {
        break missingId;
      }
      // Runs before any later lookup, so whatever ShieldBinding.bind does with this view happens
      // before appBar or later IDs are checked; if it throws, that exception propagates instead of
      // the message below.
      ShieldBinding toolbarLayout = ShieldBinding.bind(shieldView);

      // From here lookups stop at the first null, so with both appBar and toolbar missing only the
      // appBar ID is reported.
      id = ViewIds.profile_screen_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.profile_screen_toolbar;
      // Searched from the root rather than from appBar, so the toolbar is found wherever it sits
      // below the root.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ProfileScreenBinding((ConstraintLayout) rootView, toolbarLayout, appBar,
          contentLayout, avatarImage, titleText, subtitleText, countText, progressBar, recyclerView,
          toolbar);
    }
    // getResourceName expands the int into its package:type/entry name for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
