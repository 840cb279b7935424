/*
 * Binds a layout whose root is itself a RecyclerView with no children to look up. bind therefore
 * only checks and casts the root, and both fields end up referring to one object.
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

public final class RecyclerListBinding5 implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView secondaryList;

    public RecyclerListBinding5(@NonNull RecyclerView rootView,
                                @NonNull RecyclerView secondaryList) {
        this.rootView = rootView;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding5 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Uses R.layout directly. The parent only supplies layout params, and attaching is done by
        // the explicit addView.
        View root = inflater.inflate(R.layout.recycler_list5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding5 bind(@NonNull View rootView) {
        // Despite @NonNull, a null argument is checked here and reported as a NullPointerException
        // that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // secondaryList is the root under another name, not a separate list. A root of any other
        // type fails here with ClassCastException.
        RecyclerView secondaryList = (RecyclerView)rootView;
        return new RecyclerListBinding5((RecyclerView)rootView, secondaryList);
    }
}
