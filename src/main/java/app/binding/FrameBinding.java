/*
 * Binds a ConstraintLayout root that contains a FrameLayout child. inflate turns the frame layout
 * resource into views and hands the root to bind. bind requires the FrameLayout by id and exposes
 * the root twice, as rootView and as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Stores the views as given; bind is the path that guarantees the frame exists.
   */
  public FrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.frame = frame;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; addView below performs any attaching.
    View root = inflater.inflate(io.valleria.app.AppResourceIds.frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup. A missing frame leaves the block with id still set to
      // frameContainer, and the error message uses it.
      id = io.valleria.app.ViewIds.frameContainer;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // content is not a child view but the root itself cast again, so changes made through either
      // field affect the same layout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      return new FrameBinding((ConstraintLayout) rootView, frame, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
