/*
 * Wraps a layout consisting only of a LinearLayout root, with no child lookups. inflate creates
 * the view and bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.valleria.app.AppResourceIds;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
  public final LinearLayout root;

  public LinearRootBinding(final LinearLayout root) {
    this.root = root;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated without attaching and added by hand only when requested, which requires a
   * non-null parent.
   */
  public static LinearRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(AppResourceIds.linear_root, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * With no ids to resolve, the only failures are a null rootView, reported as
   * NullPointerException "rootView", or a non-LinearLayout root, reported as ClassCastException.
   */
  public static LinearRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout root = (LinearLayout) rootView;

    return new LinearRootBinding(root);
  }
}
