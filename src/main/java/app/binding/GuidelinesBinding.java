/*
 * Binds a screen whose CoordinatorLayout root holds an app bar with a toolbar and a done button,
 * two guidelines, two further buttons, an image, four spacers, and a title and subtitle. inflate
 * creates the view tree from the guidelines layout and passes its root to bind. bind resolves
 * every child by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Otherwise every field of the returned binding is non-null,
 * and the coordinator field is the root itself rather than a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class GuidelinesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Looked up like any other child, so a layout without this guideline makes bind throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button secondButton;

  /**
   * Each of the four spacers is required by bind, even though a Space draws nothing.
   */
  @NonNull
  public final Space spacerOne;

  @NonNull
  public final Space spacerTwo;

  @NonNull
  public final Space spacerThree;

  @NonNull
  public final Space spacerFour;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores all views as given without checking them; bind is the path that ensures none is null.
   */
  public GuidelinesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull Button firstButton, @NonNull ImageView image,
      @NonNull Button secondButton, @NonNull Space spacerOne, @NonNull Space spacerTwo,
      @NonNull Space spacerThree, @NonNull Space spacerFour, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull AppBarLayout appBar, @NonNull Button doneButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstButton = firstButton;
    this.image = image;
    this.secondButton = secondButton;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.spacerFour = spacerFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.appBar = appBar;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached only through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Each step overwrites id before searching, so a break always leaves id naming the view that
      // failed.
      id = io.valleria.app.ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesSpacerOne;
      Space spacerOne = ViewBindings.findChildViewById(rootView, id);
      if (spacerOne == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesSpacerTwo;
      Space spacerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spacerTwo == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesSpacerThree;
      Space spacerThree = ViewBindings.findChildViewById(rootView, id);
      if (spacerThree == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesSpacerFour;
      Space spacerFour = ViewBindings.findChildViewById(rootView, id);
      if (spacerFour == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.guidelinesDoneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all fourteen children were
      // found.
      id = io.valleria.app.ViewIds.guidelinesToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator receive the same root object.
      return new GuidelinesBinding((CoordinatorLayout) rootView, coordinator, startGuideline,
          endGuideline, firstButton, image, secondButton, spacerOne, spacerTwo, spacerThree,
          spacerFour, titleText, subtitleText, appBar, doneButton, toolbar);
    }
    // Example: if the layout lacks only guidelinesSpacerThree, the first seven lookups succeed and
    // id is then set to that spacer's id. The search returns null, and this line turns the id into
    // the resource name used in the message; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
