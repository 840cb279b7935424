/*
 * Binds a progress and placeholder layout: two guidelines, an icon and title, two spacers, a
 * bottom progress bar, a barrier and a ViewStub for an empty state. inflate creates the layout
 * detached, attaches it on request, and hands the root to bind. bind checks nine children in order
 * and throws naming the first missing id. The root ConstraintLayout serves as both rootView and
 * coordinator.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StubProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline actionEndGuide;

  @NonNull
  public final Guideline actionStartGuide;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  /**
   * When built by bind this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final Space errorSpacer;

  @NonNull
  public final ProgressBar progressBottom;

  /**
   * Once a ViewStub is inflated it removes itself from the hierarchy, so after that this field
   * refers to a detached view and the inflated content is what the stub's inflate call returned.
   */
  @NonNull
  public final ViewStub stubEmpty;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Space topSpacer;

  public StubProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actionEndGuide, @NonNull Guideline actionStartGuide,
      @NonNull ImageView actionIcon, @NonNull TextView actionTitle,
      @NonNull ConstraintLayout coordinator, @NonNull Space errorSpacer,
      @NonNull ProgressBar progressBottom, @NonNull ViewStub stubEmpty,
      @NonNull Barrier topBarrier, @NonNull Space topSpacer) {
    this.rootView = rootView;
    this.actionEndGuide = actionEndGuide;
    this.actionStartGuide = actionStartGuide;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.coordinator = coordinator;
    this.errorSpacer = errorSpacer;
    this.progressBottom = progressBottom;
    this.stubEmpty = stubEmpty;
    this.topBarrier = topBarrier;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(io.valleria.app.AppResourceIds.stub_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = io.valleria.app.ViewIds.action_end_guide;
      Guideline actionEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (actionEndGuide == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.action_start_guide;
      Guideline actionStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (actionStartGuide == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, between the title and spacer steps, so a root of
      // another class fails here with ClassCastException after the first four lookups have already
      // passed.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      // errorSpacer comes from inner_spacer here and topSpacer from outer_spacer below, so the
      // field names do not follow the ids and renames must track the ids.
      id = io.valleria.app.ViewIds.inner_spacer;
      Space errorSpacer = ViewBindings.findChildViewById(rootView, id);
      if (errorSpacer == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.progress_bottom;
      ProgressBar progressBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBottom == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.stub_empty;
      // Bind before the stub is inflated: an inflated ViewStub leaves the tree, and this lookup
      // then fails unless the inflated content carries the same id.
      ViewStub stubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubEmpty == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.outer_spacer;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // coordinator is passed as both rootView and coordinator.
      return new StubProgressBinding(coordinator, actionEndGuide, actionStartGuide,
          actionIcon, actionTitle, coordinator, errorSpacer, progressBottom, stubEmpty, topBarrier,
          topSpacer);
    }
    // The id from the failing step becomes its resource name in the message, for example
    // stub_empty when the stub is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
