/*
 * Binds a ConstraintLayout holding three buttons, a title and a subtitle, each resolved by id in
 * bind. The buttons map straight onto ViewIds.firstButton, secondButton and thirdButton, in that
 * order. The root fills both rootLayout and contentLayout, so they refer to one view. A missing
 * child ends binding with a NullPointerException that names its resource.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ThreeButtonBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout contentLayout;

  public ThreeButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ThreeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast happens only after all five lookups pass; the same reference is then passed twice
      // to the constructor.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ThreeButtonBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, titleView, subtitleView, contentLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, which would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
