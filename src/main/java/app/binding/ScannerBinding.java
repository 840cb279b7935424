/*
 * Binds a scanner layout with a ConstraintLayout root to a close ImageButton, a ZXingScannerView
 * and an action button. inflate builds the tree and delegates to bind, which checks the three
 * children in order and throws naming the first missing ID. The binding only holds the views;
 * nothing here starts or stops the camera preview on scannerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final Button actionButton;

  public ScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull ZXingScannerView scannerView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.scannerView = scannerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still naming the lookup that failed.
    missingId: {
      // Lookups stop at the first null: with the close button and the action button both missing,
      // only the close button ID is reported.
      id = ViewIds.scanner_close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.scanner_scanner_view;
      // The lookup result is cast to ZXingScannerView at this assignment, so the layout must
      // declare that class or a subclass at this ID or a ClassCastException is thrown.
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = ViewIds.scanner_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ScannerBinding((ConstraintLayout) rootView, closeButton, scannerView,
          actionButton);
    }
    // The int ID becomes its package:type/entry name for the message; an ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
