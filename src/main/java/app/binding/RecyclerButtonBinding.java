/*
 * Binds a layout with a link-request recycler and a refresh button under a ConstraintLayout root.
 * There is no inflate here, so callers hand an already inflated view to bind, which looks up both
 * children and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView linkRequestsRecycler;

  @NonNull
  public final Button refreshLinkRequestsButton;

  public RecyclerButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView linkRequestsRecycler, @NonNull Button refreshLinkRequestsButton) {
    this.rootView = rootView;
    this.linkRequestsRecycler = linkRequestsRecycler;
    this.refreshLinkRequestsButton = refreshLinkRequestsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // The recycler is looked up before the button, so if both are absent only the recycler's id is
    // reported.
    missingId: {
      id = io.valleria.app.ViewIds.link_requests_recycler;
      RecyclerView linkRequestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linkRequestsRecycler == null) {
        break missingId;
      }

      id = io.valleria.app.ViewIds.refresh_link_requests_button;
      Button refreshLinkRequestsButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshLinkRequestsButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new RecyclerButtonBinding((ConstraintLayout) rootView, linkRequestsRecycler,
          refreshLinkRequestsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
