/*
 * Binds a FrameLayout-rooted layout that holds a recycler view and an included sub-layout bound as
 * ProgressPairBinding. bind finds the recycler view, then the included root, binds that subtree
 * and casts the root. The first missing id throws an exception that names it. inflate builds the
 * view from AppResourceIds.recyclerFrame and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerFrameBinding implements ViewBinding {
  public final FrameLayout root;
  public final RecyclerView recyclerView;
  /**
   * Built by ProgressPairBinding.bind from the view under ViewIds.included. Its own failures
   * propagate out of bind.
   */
  public final ProgressPairBinding included;

  public RecyclerFrameBinding(FrameLayout root, RecyclerView recyclerView,
                              ProgressPairBinding included) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.included = included;
  }

  public static RecyclerFrameBinding bind(View root) {
    int id;
    id = ViewIds.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
    if (recyclerView != null) {
      id = ViewIds.included;
      View includedView = ViewBindings.findChildViewById(root, id);
      if (includedView != null) {
        ProgressPairBinding included = ProgressPairBinding.bind(includedView);
        // The root is cast only now, so a root that is not a FrameLayout fails with
        // ClassCastException after the lookups succeed.
        return new RecyclerFrameBinding((FrameLayout) root, recyclerView, included);
      }
    }
    // For example, if the recycler view is absent, id stays at ViewIds.recyclerView and the
    // included view is never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes parent only for layout parameters and attaches manually when asked. With attachToParent
   * true, a null parent makes addView fail.
   */
  public static RecyclerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.recyclerFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
