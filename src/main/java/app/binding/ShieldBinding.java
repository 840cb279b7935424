/*
 * Binds an existing ConstraintLayout whose children include an icon, a ShieldImageView, and title
 * and message texts. There is no inflate method, so calling bind on a view built elsewhere is the
 * only way to create an instance. bind requires all four children by id and stores the root both
 * as rootView and as content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.core.views.ShieldImageView;

public final class ShieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShieldImageView shieldIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Stores views as given; only bind checks that each child was found.
   */
  public ShieldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView icon, @NonNull ShieldImageView shieldIcon, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.shieldIcon = shieldIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in field order. Each one sets id first, so a break leaves id naming the absent
      // view.
      id = io.valleria.app.ViewIds.shieldRowIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.shieldImage;
      ShieldImageView shieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (shieldIcon == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.shieldTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.shieldMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ShieldBinding((ConstraintLayout) rootView, content, icon, shieldIcon, titleText,
          messageText);
    }
    // Example: with the icon present but shieldImage missing, id is shieldImage here and the
    // message names it. The title and message lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
