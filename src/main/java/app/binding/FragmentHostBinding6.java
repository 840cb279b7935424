/*
 * Wraps a layout whose root is a CoordinatorLayout and holds typed references to its fragment
 * container and to a nested ProgressPairBinding. inflate reads the layout resource without
 * attaching it, adds the root to the parent when asked, and hands the root to bind. bind looks up
 * each child by id and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.ProgressPairBinding;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FragmentHostBinding6 implements ViewBinding {
  public final CoordinatorLayout root;

  /**
   * Same object as root: bind passes the cast root view for both fields.
   */
  public final CoordinatorLayout coordinator;

  public final FragmentContainerView fragmentContainer;

  /**
   * Binding for the child found under the content id, built with ProgressPairBinding.bind so that
   * callers reach that child's own views through it.
   */
  public final ProgressPairBinding content;

  public FragmentHostBinding6(CoordinatorLayout rootArg, CoordinatorLayout coordinatorArg,
      FragmentContainerView fragmentContainerArg, ProgressPairBinding contentArg) {
    this.root = rootArg;
    this.coordinator = coordinatorArg;
    this.fragmentContainer = fragmentContainerArg;
    this.content = contentArg;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHostBinding6 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's XML layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root rather than the
    // parent. A null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(AppResourceIds.fragmentHostLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding6 bind(@NonNull View view) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block reports exactly that one.
    missingId:
    {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-id message.
      CoordinatorLayout coordinator = (CoordinatorLayout) view;

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.content;
      View content = ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }
      ProgressPairBinding binding_content = ProgressPairBinding.bind(content);

      return new FragmentHostBinding6(coordinator, coordinator, fragmentContainer, binding_content);
    }
    // getResourceName turns the integer id into the resource's package:type/name string for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
