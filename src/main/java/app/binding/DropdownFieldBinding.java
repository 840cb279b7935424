/*
 * Binds the dropdown field layout: a FrameLayout holding a label, an auto-complete text input
 * inside a TextInputLayout, a start icon and hint, an end icon button, and error, support and
 * counter texts. inflate takes the parent for layout params and adds the root to it only when
 * asked. bind then looks up each of the nine child views by ID and throws with the name of the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class DropdownFieldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout tlLayout;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final Button endIconButton;

  @NonNull
  public final TextView tvSupportText;

  @NonNull
  public final TextView tvCounter;

  /**
   * Arguments are positional and five of them are TextViews, so swapping two of those still
   * compiles but wires the wrong views.
   */
  public DropdownFieldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull TextView tvLabel, @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull TextInputLayout tlLayout, @NonNull ImageView ivStartIcon,
      @NonNull TextView tvStartHint, @NonNull TextView tvError, @NonNull Button endIconButton,
      @NonNull TextView tvSupportText, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tvLabel = tvLabel;
    this.autoCompleteTextView = autoCompleteTextView;
    this.tlLayout = tlLayout;
    this.ivStartIcon = ivStartIcon;
    this.tvStartHint = tvStartHint;
    this.tvError = tvError;
    this.endIconButton = endIconButton;
    this.tvSupportText = tvSupportText;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists here; parent is required, and it must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.dropdownField, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with a missing-ID message.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = ViewIds.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ViewIds.autoCompleteTextView;
      // The lookup type is inferred from the variable, so an ID bound to a different widget class
      // fails here with ClassCastException, not with the missing-view error.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = ViewIds.tlLayout;
      TextInputLayout tlLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLayout == null) {
        break missingId;
      }

      id = ViewIds.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = ViewIds.tvStartHint;
      TextView tvStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.endIconButton;
      Button endIconButton = ViewBindings.findChildViewById(rootView, id);
      if (endIconButton == null) {
        break missingId;
      }

      id = ViewIds.tvSupportText;
      TextView tvSupportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportText == null) {
        break missingId;
      }

      id = ViewIds.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new DropdownFieldBinding((FrameLayout) rootView, rootContainer, tvLabel,
          autoCompleteTextView, tlLayout, ivStartIcon, tvStartHint, tvError, endIconButton,
          tvSupportText, tvCounter);
    }
    // Resolves the first missing ID to its resource name for the message; IDs later in the order
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
