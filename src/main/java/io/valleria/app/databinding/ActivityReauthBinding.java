/*
 * Gives typed access to the reauthentication form: its notice, password field, error text, submit
 * button and cancel button. bind finds all five by id and throws if any one is missing, so every
 * public field is non-null.
 */
package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

/**
 * View binding of res/layout/activity_reauth.xml.
 */
public final class ActivityReauthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView reAuthNotice;

  public final EditText reAuthPassword;

  public final TextView reAuthError;

  public final Button reAuthSubmit;

  public final Button reAuthCancel;

  private ActivityReauthBinding(LinearLayout rootView, TextView reAuthNotice, EditText reAuthPassword, TextView reAuthError,
      Button reAuthSubmit, Button reAuthCancel) {
    this.rootView = rootView;
    this.reAuthNotice = reAuthNotice;
    this.reAuthPassword = reAuthPassword;
    this.reAuthError = reAuthError;
    this.reAuthSubmit = reAuthSubmit;
    this.reAuthCancel = reAuthCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReauthBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller receives a detached root.
    return bind(inflater.inflate(R.layout.activity_reauth, null, false));
  }

  public static ActivityReauthBinding bind(View rootView) {
    TextView reAuthNotice = ViewBindings.findChildViewById(rootView, R.id.reAuthNotice);
    EditText reAuthPassword = ViewBindings.findChildViewById(rootView, R.id.reAuthPassword);
    TextView reAuthError = ViewBindings.findChildViewById(rootView, R.id.reAuthError);
    Button reAuthSubmit = ViewBindings.findChildViewById(rootView, R.id.reAuthSubmit);
    Button reAuthCancel = ViewBindings.findChildViewById(rootView, R.id.reAuthCancel);
    // Unlike the other bindings, the message does not say which of the five views is missing.
    if (reAuthNotice == null || reAuthPassword == null || reAuthError == null || reAuthSubmit == null || reAuthCancel == null) {
      throw new NullPointerException("Missing required view in activity_reauth");
    }
    // The root must be a LinearLayout, or this cast throws.
    return new ActivityReauthBinding((LinearLayout) rootView, reAuthNotice, reAuthPassword, reAuthError, reAuthSubmit, reAuthCancel);
  }
}
