/*
 * Binds a ConstraintLayout holding two progress bars, a message text and a footer layout;
 * MainScreenBinding2 also uses it for its included progress area. bind searches for the progress
 * bars and message, casts the root, then searches for the footer, and builds the instance only if
 * every step succeeds. The cast root fills both root and innerContainer. A missing child becomes a
 * NullPointerException with its resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ProgressPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView waitingStatusText;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final LinearLayout footerLayout;

  public ProgressPairBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar secondProgressBar, @NonNull TextView messageView,
      @NonNull ConstraintLayout innerContainer, @NonNull LinearLayout footerLayout) {
    this.root = root;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.waitingStatusText = messageView;
    this.innerContainer = innerContainer;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressPairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.second_progress_bar;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = ViewIds.progress_message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast sits between the message and footer lookups, so a non-ConstraintLayout root
      // throws ClassCastException after three children are found and before progress_footer is
      // checked.
      ConstraintLayout innerContainer = (ConstraintLayout) rootView;

      id = ViewIds.progress_footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new ProgressPairBinding((ConstraintLayout) rootView, progressBar, secondProgressBar,
          messageView, innerContainer, footerLayout);
    }
    // If the failing id is unknown to the root's resources, getResourceName throws
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
