/*
 * Binds the profile card layout: a ConstraintLayout root holding back and start buttons, head and
 * verified images, email, phone and web images, title, content, description and two other texts,
 * and five Space views. inflate adds the root to the parent only when attachToParent is true, then
 * delegates to bind. bind resolves all nineteen children by ID in declaration order and returns a
 * binding only when every one is found. Otherwise it throws with the resource name of the first ID
 * that came back null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ProfileCardBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's cast requires the layout root to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headImg;

  /**
   * Found by its own ID; the image views are looked up from the root independently, so they need
   * not sit inside this container for bind to succeed.
   */
  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgWeb;

  /**
   * The five Space views are required like any other child; removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtOther2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView verifiedImg;

  /**
   * Twenty positional arguments, among them five Spaces, five TextViews, five ImageViews and two
   * Buttons, so a call with two same-typed arguments swapped still compiles; bind passes them in
   * field order.
   */
  public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView headImg,
      @NonNull LinearLayout iconLayout, @NonNull ImageView imgEmail, @NonNull ImageView imgPhone,
      @NonNull ImageView imgWeb, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull Space space5, @NonNull Button start,
      @NonNull TextView txtContent, @NonNull TextView txtDescription, @NonNull TextView txtOther,
      @NonNull TextView txtOther2, @NonNull TextView txtTitle, @NonNull ImageView verifiedImg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentLayout = contentLayout;
    this.headImg = headImg;
    this.iconLayout = iconLayout;
    this.imgEmail = imgEmail;
    this.imgPhone = imgPhone;
    this.imgWeb = imgWeb;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.start = start;
    this.txtContent = txtContent;
    this.txtDescription = txtDescription;
    this.txtOther = txtOther;
    this.txtOther2 = txtOther2;
    this.txtTitle = txtTitle;
    this.verifiedImg = verifiedImg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the parent supplies only layout params; parent is dereferenced
    // by addView when attachToParent is true.
    View root = inflater.inflate(AppResourceIds.profileCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which ID the error
      // names when several are absent; for example, with both btnBack and start missing, it names
      // btnBack.
      id = ViewIds.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = ViewIds.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = ViewIds.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = ViewIds.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = ViewIds.imgWeb;
      ImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = ViewIds.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ViewIds.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = ViewIds.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = ViewIds.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = ViewIds.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      // start is a Button like btnBack; a non-Button view under this ID fails at this assignment
      // with ClassCastException.
      id = ViewIds.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = ViewIds.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = ViewIds.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ViewIds.txtOther;
      TextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = ViewIds.txtOther2;
      TextView txtOther2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOther2 == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.verifiedImg;
      ImageView verifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImg == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a missing child is reported before a
      // wrong root type.
      return new ProfileCardBinding((ConstraintLayout) rootView, btnBack, contentLayout, headImg,
          iconLayout, imgEmail, imgPhone, imgWeb, space1, space2, space3, space4, space5, start,
          txtContent, txtDescription, txtOther, txtOther2, txtTitle, verifiedImg);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
