/*
 * Binds a LinearLayout root and four of its children for a layout holding a content area, one
 * action button, a frame and a spacer. bind looks up the four ids in order, stopping at the first
 * one that finds nothing, then casts the root to LinearLayout and hands everything to the
 * constructor, which only stores it. The LinearLayout type on root lets getRoot return it without
 * a cast on the caller's side.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ButtonSpaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Space spacer;

  public ButtonSpaceBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull Button actionButton, @NonNull FrameLayout frameContainer, @NonNull Space spacer) {
    // No checks run here, since the @NonNull annotations are not enforced at runtime, so code that
    // calls the constructor directly instead of bind must supply real views itself.
    this.root = root;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonSpaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.space_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view message, and only when no child is
      // missing.
      return new ButtonSpaceBinding((LinearLayout) rootView, contentLayout, actionButton,
          frameContainer, spacer);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to the root's
    // resources, replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
