/*
 * Binds a set of views (a Flow helper, an icon and a text) that is inflated directly into a
 * caller-supplied parent instead of having its own root. The parent becomes the binding's root.
 * bind finds the three children beneath it by ID and throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FlowLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Flow flowLike;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final TextView textLike;

  public FlowLayoutBinding(@NonNull View rootView, @NonNull Flow flowLike,
      @NonNull ImageView iconLike, @NonNull TextView textLike) {
    this.rootView = rootView;
    this.flowLike = flowLike;
    this.iconLike = iconLike;
    this.textLike = textLike;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the parent serves both as the inflation target and as
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated straight into the parent, which then serves as the root view.
    inflater.inflate(AppResourceIds.flowLayout, parent);
    // bind searches every child of the parent, so views with these IDs that were already in the
    // parent can be matched instead of the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static FlowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.flowLike;
      Flow flowLike = ViewBindings.findChildViewById(rootView, id);
      if (flowLike == null) {
        break missingId;
      }

      id = ViewIds.iconLike;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = ViewIds.textLike;
      TextView textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      return new FlowLayoutBinding(rootView, flowLike, iconLike, textLike);
    }
    // As in the other bindings, id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
