/*
 * Binds a LinearLayout holding three radio buttons and a checkbox. bind looks up the four controls
 * by id in the order first radio, checkbox, second radio, third radio, then casts the root and
 * stores it both as root and as container. Only the first missing control is reported, by resource
 * name, in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final LinearLayout container;

  public RadioGroupBinding(@NonNull LinearLayout root, @NonNull RadioButton firstRadio,
      @NonNull CheckBox checkBox, @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio,
      @NonNull LinearLayout container) {
    this.root = root;
    this.firstRadio = firstRadio;
    this.checkBox = checkBox;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.first_radio;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ViewIds.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.second_radio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = ViewIds.third_radio;
      RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only when all four controls are present.
      LinearLayout container = (LinearLayout) rootView;

      return new RadioGroupBinding((LinearLayout) rootView, firstRadio, checkBox, secondRadio,
          thirdRadio, container);
    }
    // getResourceName throws Resources.NotFoundException if the failing id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
