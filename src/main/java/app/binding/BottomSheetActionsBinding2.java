/*
 * Gives typed access to a bottom sheet layout whose ConstraintLayout root holds a primary and a
 * secondary action button and a message text. Callers either inflate the layout resource, which
 * then hands the root to bind, or call bind on a root they already have. bind resolves each child
 * by id and throws if one is absent, so a binding it returns never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.core.ui.views.BottomSheetActionButton;
import io.valleria.app.R;

public final class BottomSheetActionsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetActionButton primaryButton;

  @NonNull
  public final BottomSheetActionButton secondaryButton;

  @NonNull
  public final TextView message;

  /**
   * Stores the views exactly as given and checks nothing; only bind makes sure each one was
   * actually found.
   */
  public BottomSheetActionsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetActionButton primaryButton,
      @NonNull BottomSheetActionButton secondaryButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.bottom_sheet_actions2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionsBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing, and
    // the exception below reports it.
    int id;
    missingId: {
      id = io.valleria.app.ViewIds.bottomSheetPrimaryButton;
      BottomSheetActionButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.bottomSheetSecondaryButton;
      BottomSheetActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.bottomSheetMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetActionsBinding2((ConstraintLayout) rootView, primaryButton, secondaryButton, message);
    }
    // Example: if both buttons are found but the message is not, id is still bottomSheetMessage
    // here, so the exception names that resource. Only the first missing view in lookup order is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
