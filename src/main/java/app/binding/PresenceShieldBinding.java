/*
 * Binds an existing StateView-rooted layout that shows a title, an avatar with a shield image, a
 * subtitle, a name, a time, a presence image and badge text, arranged in two ConstraintLayouts.
 * Only bind is offered, so callers pass a view that was inflated elsewhere. bind resolves ten
 * children by id and throws, naming the first missing one. The root is cast to StateView only
 * after every lookup succeeds, and that one object is stored both as root and as loadingState.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.core.platform.StateView;
import io.valleria.core.views.PresenceStateImageView;
import io.valleria.core.views.ShieldImageView;

public final class PresenceShieldBinding implements ViewBinding {
  /**
   * Same object as loadingState.
   */
  public final StateView root;

  public final TextView titleText;

  public final ImageView avatarImage;

  public final ShieldImageView shieldImage;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout actionLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final PresenceStateImageView presenceImage;

  public final TextView badgeText;

  /**
   * Not looked up by id: bind passes the root view itself here.
   */
  public final StateView loadingState;

  public PresenceShieldBinding(StateView rootArg, TextView titleTextArg, ImageView avatarImageArg,
      ShieldImageView shieldImageArg, TextView subtitleTextArg, ConstraintLayout contentLayoutArg,
      ConstraintLayout actionLayoutArg, TextView nameTextArg, TextView timeTextArg,
      PresenceStateImageView presenceImageArg, TextView badgeTextArg, StateView loadingStateArg) {
    this.root = rootArg;
    this.titleText = titleTextArg;
    this.avatarImage = avatarImageArg;
    this.shieldImage = shieldImageArg;
    this.subtitleText = subtitleTextArg;
    this.contentLayout = contentLayoutArg;
    this.actionLayout = actionLayoutArg;
    this.nameText = nameTextArg;
    this.timeText = timeTextArg;
    this.presenceImage = presenceImageArg;
    this.badgeText = badgeTextArg;
    this.loadingState = loadingStateArg;
  }

  @Override
  public StateView getRoot() {
    return root;
  }

  @NonNull
  public static PresenceShieldBinding bind(@NonNull View view) {
    int id;
    // Each lookup assigns its id before searching, so the failure path below can name it.
    missingId:
    {
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.shieldImage;
      ShieldImageView shieldImage = ViewBindings.findChildViewById(view, id);
      if (shieldImage == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.actionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(view, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(view, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.presenceImage;
      PresenceStateImageView presenceImage = ViewBindings.findChildViewById(view, id);
      if (presenceImage == null) {
        break missingId;
      }

      id = ViewIds.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(view, id);
      if (badgeText == null) {
        break missingId;
      }

      // The cast comes last, so a view that lacks a child reports that id even if its type is also
      // wrong. A root with every child present that is not a StateView throws ClassCastException
      // here.
      StateView rootView = (StateView) view;
      StateView root = rootView;

      // rootView and root are the same reference, passed as the first and the last argument.
      return new PresenceShieldBinding(root, titleText, avatarImage, shieldImage, subtitleText,
          contentLayout, actionLayout, nameText, timeText, presenceImage, badgeText, rootView);
    }
    // id still holds the value from the failed lookup. For example, if nameText is missing after
    // six successful lookups, the message names the resource of ViewIds.nameText.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
