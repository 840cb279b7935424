/*
 * Binds a FrameLayout that holds an add FloatingActionButton and an included options layout, which
 * is bound with SearchHomeBinding and kept as a nested binding. inflate loads the layout and calls
 * bind. bind finds the button, then the options root, then binds that root, throwing on the first
 * required view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class FabContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton add;

    /**
     * A nested binding, not a view; the options views are reached through it.
     */
    @NonNull
    public final SearchHomeBinding fabOptions;

    public FabContainerBinding(
            @NonNull FrameLayout rootView,
            @NonNull FloatingActionButton add,
            @NonNull SearchHomeBinding fabOptions
    ) {
        this.rootView = rootView;
        this.add = add;
        this.fabOptions = fabOptions;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResourceIds.fabContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FabContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.addButton;
            FloatingActionButton add = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (add != null) {
                id = ViewIds.fabOptions;
                // The options view is fetched as a plain View and handed to
                // SearchHomeBinding.bind, which builds the nested binding from it.
                View fabOptions = ViewBindings.findChildViewById(rootView, id);
                if (fabOptions != null) {
                    SearchHomeBinding fabOptionsBinding = SearchHomeBinding.bind(fabOptions);
                    return new FabContainerBinding((FrameLayout) rootView, add, fabOptionsBinding);
                }
            }
            // Reached only after a failed lookup; id then names the button or the options view,
            // whichever was missing first.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
