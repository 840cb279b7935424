/*
 * Binds a list-item layout with a LinearLayout root to two buttons and two texts. inflate builds
 * the tree and bind resolves the children in order, throwing for the first absent one.
 * getWeb3Wallet and getBalanceWallet return actionButton and secondaryButton, so code using either
 * name reaches the same view objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button secondaryButton;

  public ListItemBinding2(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The buttons the wallet type sheet reads as its web3 wallet and balance wallet choices. */
  @NonNull
  public Button getWeb3Wallet() { return actionButton; }

  /**
   * Returns the same Button object as the secondaryButton field; no extra lookup is done.
   */
  @NonNull
  public Button getBalanceWallet() { return secondaryButton; }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params; addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, and id keeps the ID of the lookup that failed.
    missingId: {
      // Lookups stop at the first null: with both buttons missing, only the action button ID is
      // reported.
      id = ViewIds.list_item_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.list_item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.list_item_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.list_item_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-LinearLayout root surfaces only once every
      // child was found.
      return new ListItemBinding2((LinearLayout) rootView, actionButton, titleText, subtitleText,
          secondaryButton);
    }
    // The int ID is turned into its package:type/entry name for the message; an ID unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
