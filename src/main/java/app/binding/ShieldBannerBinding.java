/*
 * Wraps a banner layout whose root is a ConstraintLayout, exposing its icon, texts, shield image
 * and two buttons as typed fields. There is no inflate method, so the caller inflates the layout
 * and passes its root to bind. bind checks ten children in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. Otherwise it casts the root and builds
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.core.views.ShieldImageView;

public final class ShieldBannerBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final LinearLayout actionRow;

  public final TextView captionText;

  public final ShieldImageView shieldImage;

  public final TextView footerText;

  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * Stores each argument as given, with no null checks; only bind ensures none is null.
   */
  public ShieldBannerBinding(ConstraintLayout rootLayout, ImageView iconImage,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, LinearLayout actionRow,
      TextView captionText, ShieldImageView shieldImage, TextView footerText,
      Button primaryButton, Button secondaryButton) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.actionRow = actionRow;
    this.captionText = captionText;
    this.shieldImage = shieldImage;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookup order decides which id is reported when several are missing. With both footerText and
   * primaryButton absent, the break happens at footerText, and only that name appears in the
   * error.
   */
  public static ShieldBannerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the throw below; success returns from inside the block.
    missingId: {
      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ViewIds.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = ViewIds.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.shieldImage;
      ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
      if (shieldImage == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root of another class passes every
      // lookup and then fails with ClassCastException instead of the missing-id error.
      return new ShieldBannerBinding((ConstraintLayout) rootView, iconImage, primaryText,
          secondaryText, tertiaryText, actionRow, captionText, shieldImage, footerText,
          primaryButton, secondaryButton);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
