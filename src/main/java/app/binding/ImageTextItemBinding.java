/*
 * Binds two icons and a label found under a given parent and keeps that parent as the root. The
 * root is typed only as View. The inflate path adds the layout's views straight into the parent
 * and then binds from the parent, instead of inflating a separate root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding implements ViewBinding {
  public final View root;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView label;

  public ImageTextItemBinding(final View root, final ImageView leftIcon,
      final ImageView rightIcon, final TextView label) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * parent is checked up front because the views are inflated directly into it. A null parent ends
   * in a NullPointerException named "parent".
   */
  public static ImageTextItemBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the inflated
    // views become children of parent.
    inflater.inflate(AppResourceIds.image_text_item, parent);
    // Binds from parent rather than from the inflate result, so the binding's root is the parent
    // passed in.
    return bind(parent);
  }

  public static ImageTextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.left_icon;
      ImageView left_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (left_icon == null) {
        break missingId;
      }

      id = ViewIds.right_icon;
      ImageView right_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (right_icon == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is stored without a cast, which lets any View act as the root.
      return new ImageTextItemBinding(rootView, left_icon, right_icon, label);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
