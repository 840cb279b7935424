/*
 * Wraps an already inflated attachment-type selector root and keeps its single RecyclerView, found
 * by id under that root when bind is called.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** View binding of layout/view_attachment_type_selector: the grid of attachment types. */
public final class RecyclerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recycler;

    private RecyclerBinding(@NonNull View rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Each call makes a new binding and repeats the lookup; nothing is cached per root.
        return new RecyclerBinding(rootView, rootView.findViewById(R.id.recycler));
    }
}
