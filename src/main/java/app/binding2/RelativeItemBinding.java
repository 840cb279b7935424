/*
 * Binds a RelativeLayout row with title text, an icon and subtitle text. bind casts the root
 * before any lookup, stores it as both root and innerLayout, then searches for the three children
 * by id. A missing child stops bind with a NullPointerException naming that resource.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  public RelativeItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout innerLayout,
      @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull TextView subtitleView) {
    this.root = root;
    this.innerLayout = innerLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Unlike most bind methods here, the cast comes first, so a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout innerLayout = (RelativeLayout) rootView;

      id = ViewIds.item_title;
      // id is first assigned here, after the cast, so no earlier break can leave it unassigned.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.item_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.item_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new RelativeItemBinding((RelativeLayout) rootView, innerLayout, titleView, iconView,
          subtitleView);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
