/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. inflate requires a non-null parent, attaches the
 * layout to it and binds the parent. bind then finds the flow helper, the image, the button and
 * the label below it, and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlowButtonBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view bind received. After inflate, it is the parent.
   */
  public final View root;
  public final Flow flow;
  public final ImageView image;
  public final Button button;
  public final TextView label;

  public FlowButtonBinding(View root, Flow flow, ImageView image, Button button, TextView label) {
    this.root = root;
    this.flow = flow;
    this.image = image;
    this.button = button;
    this.label = label;
  }

  public static FlowButtonBinding bind(View root) {
    int id;
    id = ViewIds.flow;
    Flow flow = ViewBindings.findChildViewById(root, id);
    if (flow != null) {
      id = ViewIds.flowImage;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image != null) {
        id = ViewIds.flowActionButton;
        Button button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
          id = ViewIds.label;
          TextView label = ViewBindings.findChildViewById(root, id);
          if (label != null) {
            return new FlowButtonBinding(root, flow, image, button, label);
          }
        }
      }
    }
    // id holds the id that failed. For example, a missing image leaves it at ViewIds.flowImage,
    // and neither the button nor the label is searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks parent first, since the layout is always attached to it and then searched through it.
   */
  public static FlowButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is dropped
    // and parent is bound instead.
    inflater.inflate(AppResourceIds.flowButton, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
