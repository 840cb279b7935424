/*
 * Inflates the header layout directly into a caller's parent and binds that parent as the root.
 * inflate adds the header views to the parent, then bind searches the parent for the header image
 * and text by id. getRoot therefore returns the caller's parent, not a view created for the
 * header.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.LayoutIds;
import io.valleria.app.ViewIds;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemHeaderBinding(@NonNull View root, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The @NonNull annotation does not stop null at runtime, so this check fails early with the
      // message "parent" before the inflater is reached.
      throw new NullPointerException("parent");
    }
    int resource = LayoutIds.item_header;
    // The two-argument inflate attaches the inflated views to parent; the view it returns is
    // ignored because the binding uses parent itself.
    inflater.inflate(resource, parent);
    // bind searches all of parent, so a header_image or header_text already inside parent before
    // this call can be matched instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If the image is missing, id still holds header_image at the break, and the message names
      // that entry without checking the text view.
      id = ViewIds.header_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.header_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemHeaderBinding(rootView, imageView, textView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
