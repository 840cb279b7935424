/*
 * Binds a coordinator-screen layout whose root is a CoordinatorLayout to fifteen typed child views
 * plus the root. inflate creates the tree and delegates to bind, which resolves each child by ID
 * in a fixed order and stops at the first absent one. A binding returned by bind holds a found
 * view in every field, so a partly matching layout never yields a binding. The root is stored as
 * both rootView and container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind passes the root itself here, so this aliases rootView rather than naming a separate
   * child.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores references only, with no lookup or null check, so code that calls this directly instead
   * of bind must supply every view itself.
   */
  public CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull TextView titleText,
      @NonNull ImageView heroImage, @NonNull Button actionButton, @NonNull Space spaceTop,
      @NonNull Space spaceMiddle, @NonNull Space spaceBottom, @NonNull Space spaceEnd,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull ProgressBar progressBar, @NonNull Guideline guideline,
      @NonNull Guideline guidelineSecond, @NonNull AppBarLayout appBar,
      @NonNull Button secondaryButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.heroImage = heroImage;
    this.actionButton = actionButton;
    this.spaceTop = spaceTop;
    this.spaceMiddle = spaceMiddle;
    this.spaceBottom = spaceBottom;
    this.spaceEnd = spaceEnd;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.guideline = guideline;
    this.guidelineSecond = guidelineSecond;
    this.appBar = appBar;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.coordinator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding bind(@NonNull View rootView) {
    // The cast assumes the layout root is a CoordinatorLayout; any other root throws
    // ClassCastException before any child is looked up.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block, skipping the return, and id is left holding the
    // ID of the lookup that failed.
    missingId: {
      id = ViewIds.coordinator_screen_title_text;
      // Lookups run in this order and stop at the first null, so only one missing view is
      // reported: a layout lacking both the hero image and the toolbar reports the hero image ID,
      // and the toolbar is never checked.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_space_middle;
      Space spaceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_space_end;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_guideline_second;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.coordinator_screen_toolbar;
      // Like every lookup here, the toolbar is searched from the root rather than from appBar, so
      // it is found wherever it sits below the root.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, container, titleText,
          heroImage, actionButton, spaceTop, spaceMiddle, spaceBottom, spaceEnd, subtitleText,
          descriptionText, progressBar, guideline, guidelineSecond, appBar, secondaryButton,
          toolbar);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message names the
    // view; an ID unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view came back null, with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
