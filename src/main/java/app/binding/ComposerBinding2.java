/*
 * Gives typed access to the views of a message composer layout whose root is a LinearLayout. The
 * static bind method looks up each required child by its ViewIds id in a fixed order. It passes
 * them all to the constructor, which only stores them in public final fields. A lookup that
 * returns null stops the search and becomes a NullPointerException that names the missing id's
 * resource. There is no inflate method, so the caller inflates the layout and hands its root to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;
import io.valleria.app.features.home.room.detail.composer.ComposerEditContainer;
import io.valleria.app.features.home.room.detail.composer.ComposerEditText;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ComposerBinding2 implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final Space spacer;

  public final ImageButton attachButton;

  public final ComposerEditText inputField;

  public final ComposerEditContainer inputContainer;

  public final FrameLayout replyFrame;

  public final ImageButton sendButton;

  public final ConstraintLayout composerLayout;

  public final Barrier barrier;

  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  public final ImageButton emojiButton;

  public final TextView counterText;

  public final ImageView statusIcon;

  public final TextView hintText;

  /**
   * bind passes the root LinearLayout for this field, so actionBar and rootLayout reference the
   * same view object.
   */
  public final LinearLayout actionBar;

  public final ImageButton micButton;

  public final ImageButton cameraButton;

  public final ImageButton moreButton;

  public final View dividerTop;

  public final View dividerBottom;

  public final ConstraintLayout previewLayout;

  public final ImageButton closeButton;

  /**
   * Stores each argument as given, with no null checks; only bind guarantees non-null fields, so a
   * direct call can leave any of them null.
   */
  public ComposerBinding2(LinearLayout rootLayout, TextView titleText, Space spacer,
      ImageButton attachButton, ComposerEditText inputField, ComposerEditContainer inputContainer,
      FrameLayout replyFrame, ImageButton sendButton, ConstraintLayout composerLayout,
      Barrier barrier, ImageView leadingIcon, ImageView trailingIcon, ImageButton emojiButton,
      TextView counterText, ImageView statusIcon, TextView hintText, LinearLayout actionBar,
      ImageButton micButton, ImageButton cameraButton, ImageButton moreButton, View dividerTop,
      View dividerBottom, ConstraintLayout previewLayout, ImageButton closeButton) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.spacer = spacer;
    this.attachButton = attachButton;
    this.inputField = inputField;
    this.inputContainer = inputContainer;
    this.replyFrame = replyFrame;
    this.sendButton = sendButton;
    this.composerLayout = composerLayout;
    this.barrier = barrier;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.emojiButton = emojiButton;
    this.counterText = counterText;
    this.statusIcon = statusIcon;
    this.hintText = hintText;
    this.actionBar = actionBar;
    this.micButton = micButton;
    this.cameraButton = cameraButton;
    this.moreButton = moreButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.previewLayout = previewLayout;
    this.closeButton = closeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Before each lookup, the id is stored in the shared variable id, so on a miss it still holds
   * the one that failed. For example, if titleText and spacer are found but attachButton is not,
   * id equals ViewIds.attachButton when the break runs, and the error names that resource.
   */
  public static ComposerBinding2 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves this block and skips the return, so it can only reach the throw below; the
    // success path always returns from inside the block.
    missingId: {
      id = ViewIds.composerTitleText;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which is the only failure checked here. A match of another class fails with
      // ClassCastException at this assignment instead of the missing-id path.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.attachButton;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = ViewIds.inputField;
      ComposerEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.inputContainer;
      ComposerEditContainer inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ViewIds.replyFrame;
      FrameLayout replyFrame = ViewBindings.findChildViewById(rootView, id);
      if (replyFrame == null) {
        break missingId;
      }

      id = ViewIds.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.composerLayout;
      ConstraintLayout composerLayout = ViewBindings.findChildViewById(rootView, id);
      if (composerLayout == null) {
        break missingId;
      }

      id = ViewIds.composerBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ViewIds.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = ViewIds.emojiButton;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = ViewIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ViewIds.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after the first fifteen lookups succeed, and before micButton is
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.micButton;
      ImageButton micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = ViewIds.cameraButton;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = ViewIds.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rootLayout appears twice, as the
      // root and in the actionBar slot, because bind has no separate lookup for actionBar.
      return new ComposerBinding2(rootLayout, titleText, spacer, attachButton, inputField,
          inputContainer, replyFrame, sendButton, composerLayout, barrier, leadingIcon, trailingIcon,
          emojiButton, counterText, statusIcon, hintText, rootLayout, micButton, cameraButton,
          moreButton, dividerTop, dividerBottom, previewLayout, closeButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and a missing view fails when bind
    // runs rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
