/*
 * Binds a layout that is nothing but a RecyclerView: inflate reads it unattached and attaches it
 * when asked, and bind casts the root and stores it as both root and recycler.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.AppResourceIds;

public final class RecyclerBinding2 implements ViewBinding {
  public final RecyclerView root;

  public final RecyclerView recycler;

  public RecyclerBinding2(RecyclerView rootArg, RecyclerView recyclerArg) {
    this.root = rootArg;
    this.recycler = recyclerArg;
  }

  @Override
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.recyclerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding2 bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView, because casting null would
    // succeed and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycler = (RecyclerView) rootView;

    return new RecyclerBinding2(recycler, recycler);
  }
}
