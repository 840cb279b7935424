/*
 * Binds an existing view whose root is a ConstraintLayout holding an ImageView. There is no
 * inflate method, so callers must hand bind a view they already have.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  public ImageOverlayBinding(final ConstraintLayout root, final ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up the image first and casts the root only afterwards. An absent image therefore reports
   * a missing-view NullPointerException, while a root of the wrong type throws ClassCastException
   * only once the image is found.
   */
  public static ImageOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      final ConstraintLayout root = (ConstraintLayout) rootView;

      return new ImageOverlayBinding(root, image);
    }
    // id still holds the image id here, as that is the only lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
