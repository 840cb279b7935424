/*
 * Binds a layout whose root is itself a RecyclerView, exposing it twice, as root and as list. No
 * child lookups are made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.valleria.app.AppResourceIds;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding3 implements ViewBinding {
  public final RecyclerView root;

  /**
   * Refers to the same RecyclerView as root, because bind passes the cast root view for both
   * fields.
   */
  public final RecyclerView list;

  public RecyclerListBinding3(final RecyclerView root, final RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  public RecyclerView getRoot() {
    return root;
  }

  public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached so the call returns the RecyclerView. addView attaches
    // it when asked, which requires a non-null parent.
    final View view = inflater.inflate(AppResourceIds.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static RecyclerListBinding3 bind(View rootView) {
    // The explicit null check gives a NullPointerException named "rootView" before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView list = (RecyclerView) rootView;

    return new RecyclerListBinding3(list, list);
  }
}
