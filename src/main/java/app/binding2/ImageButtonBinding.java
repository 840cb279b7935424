/*
 * Wraps a ConstraintLayout that holds an image, an action button and title and subtitle text. bind
 * looks up the four children by id, then casts the root and stores it twice, once as root and once
 * as container, so both fields point at the same object. getButtonPositive hands out the action
 * button under a second accessor without any extra lookup. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ConstraintLayout container;

  public ImageButtonBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull Button actionButton, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** The name the asset verification sheet reads this button under. */
  @NonNull
  public Button getButtonPositive() { return actionButton; }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.button_card_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The button is found under the confirm_button id, the same id InputFormBinding searches for
      // its confirm button.
      id = ViewIds.confirm_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.button_card_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.button_card_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a ConstraintLayout passes
      // every id check and then throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ImageButtonBinding((ConstraintLayout) rootView, imageView, actionButton, titleView,
          subtitleView, container);
    }
    // getResourceName throws Resources.NotFoundException instead if the failing id is not known to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
