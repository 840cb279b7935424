/*
 * Binds a layout inflated directly into a caller's parent, with two images, a button, a title and
 * a subtitle. The parent becomes the binding's root. inflate rejects a null parent, attaches the
 * layout and binds the parent. bind finds the five views in a fixed order below whatever root it
 * gets and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonPanelBinding implements ViewBinding {
  /**
   * Plain View, since no cast is made. After inflate it is the parent that received the layout.
   */
  public final View root;
  public final ImageView icon;
  public final ImageView image;
  public final Button button;
  public final TextView title;
  public final TextView subtitle;

  public ImageButtonPanelBinding(View root, ImageView icon, ImageView image, Button button,
                                 TextView title, TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.image = image;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Searches only below root, so the five views must be descendants of the view passed in.
   */
  public static ImageButtonPanelBinding bind(View root) {
    int id;
    id = ViewIds.icon;
    ImageView icon = ViewBindings.findChildViewById(root, id);
    if (icon != null) {
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image != null) {
        id = ViewIds.button;
        Button button = ViewBindings.findChildViewById(root, id);
        if (button != null) {
          id = ViewIds.title;
          TextView title = ViewBindings.findChildViewById(root, id);
          if (title != null) {
            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(root, id);
            if (subtitle != null) {
              return new ImageButtonPanelBinding(root, icon, image, button, title, subtitle);
            }
          }
        }
      }
    }
    // For example, if title is the first one absent, id equals ViewIds.title, the message names
    // it, and subtitle is never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Rejects a null parent before inflating, because the layout is always attached to it and then
   * bound through it.
   */
  public static ImageButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent. Its returned view is ignored in favour of binding
    // parent itself.
    inflater.inflate(AppResourceIds.imageButtonPanel, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
