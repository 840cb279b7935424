/*
 * Binds a NestedScrollView that contains four text views: title, body, footer and caption. bind
 * searches for them by id in that order, then casts the root to NestedScrollView and passes
 * everything to the constructor, which only stores it. The first text view that cannot be found is
 * reported by resource name in a NullPointerException.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView captionView;

  public ScrollTextBinding(@NonNull NestedScrollView root, @NonNull TextView titleView,
      @NonNull TextView bodyView, @NonNull TextView footerView, @NonNull TextView captionView) {
    this.root = root;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ScrollTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.scroll_title;
      // If scroll_title is missing, the search stops here and the later ids are never checked.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.scroll_body;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = ViewIds.scroll_footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.scroll_caption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root of another type throws ClassCastException
      // only when every text view is present.
      return new ScrollTextBinding((NestedScrollView) rootView, titleView, bodyView, footerView,
          captionView);
    }
    // getResourceName throws Resources.NotFoundException if the failing id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
