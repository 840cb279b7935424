/*
 * Binds a layout with a LinearLayout root that contains a RecyclerView list and a TextView header.
 * inflate creates the view and delegates to bind. bind resolves the list before the header and
 * throws a NullPointerException naming whichever id has no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListWithHeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView list;

  public final TextView header;

  public ListWithHeaderBinding(final LinearLayout root, final RecyclerView list,
      final TextView header) {
    this.root = root;
    this.list = list;
    this.header = header;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ListWithHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation skips attaching so the returned view is the layout root. addView then attaches it
    // only when attachToParent is true, in which case parent must be non-null.
    final View view = inflater.inflate(AppResourceIds.list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The lookups come before the root cast. A missing list or header is reported as a missing view,
   * and a non-LinearLayout root fails with ClassCastException only after both children are found.
   */
  public static ListWithHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The list is resolved through an id separate from header, and its absence is reported under
      // that id's name.
      id = ViewIds.header_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      final LinearLayout root = (LinearLayout) rootView;

      return new ListWithHeaderBinding(root, list, header);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
