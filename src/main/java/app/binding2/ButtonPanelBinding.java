/*
 * Binds a ConstraintLayout-rooted panel with an icon, two buttons, a title and a subtitle. bind
 * resolves each of these by id and keeps them as public final fields. The root is used twice, once
 * as rootLayout and once as contentLayout, so both fields hold the same view. Any required child
 * that is absent aborts binding with a NullPointerException naming that id.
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

public final class ButtonPanelBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ConstraintLayout contentLayout;

  public ButtonPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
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
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.firstButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.thirdButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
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

      // The cast comes after every lookup has passed, so a missing child is reported before a
      // wrong root type can surface as ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ButtonPanelBinding((ConstraintLayout) rootView, iconView, primaryButton,
          secondaryButton, titleView, subtitleView, contentLayout);
    }
    // Reached only through a break, so id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
