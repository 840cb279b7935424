/*
 * Binds a layout with a FrameLayout root that holds a RecyclerView and an included progress
 * sub-layout. inflate builds the tree from AppResourceIds.recyclerContainer and calls bind. bind
 * finds the list and the include, wraps the include with ProgressPairBinding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RecyclerContainerBinding implements ViewBinding {
  public final FrameLayout rootFrame;

  public final RecyclerView listView;

  public final ProgressPairBinding progressPair;

  public RecyclerContainerBinding(FrameLayout rootFrame, RecyclerView listView,
      ProgressPairBinding progressPair) {
    this.rootFrame = rootFrame;
    this.listView = listView;
    this.progressPair = progressPair;
  }

  @Override
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * parent, when given, only supplies layout parameters. The root is added with addView afterwards
   * when attachToParent is true, which then requires a non-null parent.
   */
  public static RecyclerContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.recyclerContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerContainerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.progressPair;
      View progressPair = ViewBindings.findChildViewById(rootView, id);
      if (progressPair == null) {
        break missingId;
      }
      ProgressPairBinding binding_progressPair = ProgressPairBinding.bind(progressPair);

      // The root is cast last, after both lookups and the nested bind succeed.
      return new RecyclerContainerBinding((FrameLayout) rootView, listView, binding_progressPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
