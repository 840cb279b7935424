/*
 * Holds direct references to the views of a layout whose root is a ConstraintLayout. They are
 * built by bind, which looks up each child by id in a fixed order and throws on the first one it
 * can't find. The root itself fills both rootLayout and contentLayout, so those two fields point
 * at one view. getBlockIcon and getLoadingProgress hand back the same objects as iconView and
 * progressBar.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class BarrierProgressBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Barrier barrier;

  public final ImageView iconView;

  public final TextView messageView;

  public final ConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public BarrierProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier,
      @NonNull ImageView iconView, @NonNull TextView messageView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.iconView = iconView;
    this.messageView = messageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /** The names the asset verification sheet reads these views under. */
  @NonNull
  public ImageView getBlockIcon() { return iconView; }

  /**
   * Returns the same object as the public progressBar field, so state set through either is
   * shared.
   */
  @NonNull
  public ProgressBar getLoadingProgress() { return progressBar; }

  @NonNull
  public static BarrierProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast happens before the progress lookup. So a root that is not a ConstraintLayout
      // fails here with ClassCastException, even when the progress view is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BarrierProgressBinding((ConstraintLayout) rootView, barrier, iconView, messageView,
          contentLayout, progressBar);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the full
    // resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
