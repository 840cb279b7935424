/*
 * Binds a LinearLayout-rooted layout with two switches and a radio group holding two radio
 * buttons. bind finds five descendants in a fixed order, then casts the root, which serves as both
 * root and container. The first missing id ends in an exception that names it. inflate builds the
 * view from AppResourceIds.switchRadioGroup and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchRadioGroupBinding implements ViewBinding {
  public final LinearLayout root;
  public final SwitchMaterial switchFirst;
  public final SwitchMaterial switchSecond;
  public final RadioButton radioFirst;
  public final RadioGroup radioGroup;
  public final RadioButton radioSecond;
  /**
   * Same object as root, because bind passes the one cast for both.
   */
  public final LinearLayout container;

  public SwitchRadioGroupBinding(LinearLayout root, SwitchMaterial switchFirst,
                                 SwitchMaterial switchSecond, RadioButton radioFirst,
                                 RadioGroup radioGroup, RadioButton radioSecond,
                                 LinearLayout container) {
    this.root = root;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.radioFirst = radioFirst;
    this.radioGroup = radioGroup;
    this.radioSecond = radioSecond;
    this.container = container;
  }

  public static SwitchRadioGroupBinding bind(View root) {
    int id;
    id = ViewIds.switchFirst;
    SwitchMaterial switchFirst = ViewBindings.findChildViewById(root, id);
    if (switchFirst != null) {
      id = ViewIds.switchSecond;
      SwitchMaterial switchSecond = ViewBindings.findChildViewById(root, id);
      if (switchSecond != null) {
        id = ViewIds.radioFirst;
        RadioButton radioFirst = ViewBindings.findChildViewById(root, id);
        if (radioFirst != null) {
          id = ViewIds.radioGroup;
          RadioGroup radioGroup = ViewBindings.findChildViewById(root, id);
          if (radioGroup != null) {
            id = ViewIds.radioSecond;
            RadioButton radioSecond = ViewBindings.findChildViewById(root, id);
            if (radioSecond != null) {
              // The root is cast only after all five lookups succeed, so a root of the wrong type
              // throws ClassCastException instead of the missing-view error.
              LinearLayout container = (LinearLayout) root;
              return new SwitchRadioGroupBinding(container, switchFirst, switchSecond, radioFirst, radioGroup, radioSecond, container);
            }
          }
        }
      }
    }
    // For example, if radioFirst is absent, id still equals ViewIds.radioFirst, its name is
    // reported, and radioGroup and radioSecond are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with parent for layout parameters but without attaching. The view is added only when
   * attachToParent is true, and then parent must not be null.
   */
  public static SwitchRadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.switchRadioGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
