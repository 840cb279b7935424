/*
 * Binds a form rooted in a ScrollView: a text input and its layout, a ConstraintLayout Flow
 * helper, an action button, two further buttons, a title, a description and an image. inflate
 * builds the tree from the scroll_form2 layout resource and defers to bind. bind finds each child
 * by id in turn and throws a NullPointerException naming the first one that is missing. The
 * scrollView field is the root cast again, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.core.ui.views.BottomSheetActionButton;
import io.valleria.app.R;

public final class ScrollFormBinding2 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Flow is a ConstraintLayout helper, yet bind still requires it by id like any visible view.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final BottomSheetActionButton actionButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Same view as rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView image;

  /**
   * Stores views as given without checks; bind is the path that ensures each one exists.
   */
  public ScrollFormBinding2(@NonNull ScrollView rootView, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull Flow flow,
      @NonNull BottomSheetActionButton actionButton, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull ScrollView scrollView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
    this.flow = flow;
    this.actionButton = actionButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.image = image;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run one by one. Each sets id before searching, so a break leaves id naming the
      // view that failed.
      id = io.valleria.app.ViewIds.formInput;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formFlow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formActionButton;
      BottomSheetActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.formDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Taken from the root between lookups. A root that is not a ScrollView throws
      // ClassCastException here, after the eight preceding lookups have succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // The image is searched last, so a missing image is reported only when everything before it
      // exists.
      id = io.valleria.app.ViewIds.formImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ScrollFormBinding2((ScrollView) rootView, input, inputLayout, flow, actionButton,
          firstButton, secondButton, titleText, descriptionText, scrollView, image);
    }
    // Example: if formFlow is absent, input and inputLayout are found, and id is formFlow at the
    // break. The message names that resource, and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
