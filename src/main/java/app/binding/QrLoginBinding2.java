/*
 * Binds a QR-login layout with a ConstraintLayout root to twelve child views: three buttons, a QR
 * image, a QrCodeLoginHeaderView, three nested layouts and five texts. inflate builds the tree and
 * delegates to bind, which resolves the children in a fixed order and returns only when all are
 * found. A missing ID makes bind throw a NullPointerException carrying that ID's resource name, so
 * a layout that no longer matches this class fails at bind time rather than at first use of a
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import io.valleria.app.features.login.qr.QrCodeLoginHeaderView;

public final class QrLoginBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final QrCodeLoginHeaderView qrHeader;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button submitButton;

  /**
   * Stores references only, with no lookup or null check; code that calls this directly instead of
   * bind must supply all twelve views and the root.
   */
  public QrLoginBinding2(@NonNull ConstraintLayout rootView, @NonNull Button loginButton,
      @NonNull ImageView qrImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull Button cancelButton,
      @NonNull QrCodeLoginHeaderView qrHeader, @NonNull LinearLayout infoLayout,
      @NonNull TextView subtitleText, @NonNull FrameLayout frameContainer,
      @NonNull TextView hintText, @NonNull TextView footerText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.qrImage = qrImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.qrHeader = qrHeader;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.frameContainer = frameContainer;
    this.hintText = hintText;
    this.footerText = footerText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrLoginBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create layout params; attaching is done
    // by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.qr_login_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrLoginBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, and id keeps the ID of the
    // lookup that failed for the message below.
    missingId: {
      // Lookups run in this order and stop at the first null: a layout missing both the cancel
      // button and the submit button reports only the cancel button ID, and the submit button is
      // never checked.
      id = ViewIds.qr_login_login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ViewIds.qr_login_qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = ViewIds.qr_login_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.qr_login_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.qr_login_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.qr_login_qr_header;
      // The generic lookup result is cast to QrCodeLoginHeaderView at this assignment, so the
      // layout must declare that class or a subclass at this ID or a ClassCastException is thrown.
      QrCodeLoginHeaderView qrHeader = ViewBindings.findChildViewById(rootView, id);
      if (qrHeader == null) {
        break missingId;
      }

      id = ViewIds.qr_login_info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.qr_login_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.qr_login_frame_container;
      // The FrameLayout is only found here; nothing in this class adds children to it.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.qr_login_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.qr_login_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.qr_login_submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new QrLoginBinding2((ConstraintLayout) rootView, loginButton, qrImage, contentLayout,
          titleText, cancelButton, qrHeader, infoLayout, subtitleText, frameContainer, hintText,
          footerText, submitButton);
    }
    // getResourceName turns the int into its package:type/entry name so the message identifies the
    // view; an ID unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
