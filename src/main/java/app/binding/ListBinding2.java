/*
 * Binds a layout whose root view is itself the RecyclerView. bind does no child lookups and only
 * casts the root, and the same list object is stored as both root and list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

public final class ListBinding2 implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView list;

    public ListBinding2(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    /**
     * The parent only supplies layout parameters during inflation. When attachToParent is true the
     * root is added by hand, which needs a non-null parent.
     */
    @NonNull
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding2 bind(@NonNull View rootView) {
        // Casting null does not throw in Java. Without this check, a null root would produce a
        // binding whose fields hold null, so the explicit throw reports it with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView list = (RecyclerView) rootView;
        // A root that is not a RecyclerView fails here with ClassCastException.
        return new ListBinding2(list, list);
    }
}
