/*
 * Binds a CoordinatorLayout screen with a toolbar, a RecyclerView and an included panel whose
 * binding is a SingleViewBinding. inflate builds the tree from AppResourceIds.list_toolbar and
 * passes it to bind. bind casts the root, resolves the list, the toolbar and the panel in that
 * order, and builds the nested binding from the panel view. The extra getters return the existing
 * container, toolbar and list fields under other names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * The same object as root. bind passes the cast root view for both parameters.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView list;

    /**
     * A nested binding produced by SingleViewBinding.bind on the child found under ViewIds.panel.
     */
    @NonNull
    public final SingleViewBinding panel;

    /**
     * list comes before toolbar here, the reverse of the field order. The two have different
     * types, so a swapped call fails to compile.
     */
    public ListToolbarBinding(@NonNull CoordinatorLayout root,
            @NonNull CoordinatorLayout container, @NonNull RecyclerView list,
            @NonNull MaterialToolbar toolbar, @NonNull SingleViewBinding panel) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
        this.list = list;
        this.panel = panel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /** The names the system notifications screen reads these views under. */
    @NonNull
    public CoordinatorLayout getCoordinatorLayout() { return container; }

    /**
     * Returns the toolbar field. This getter and the one below add no separate views.
     */
    @NonNull
    public MaterialToolbar getPublicRoomsToolbar() { return toolbar; }

    @NonNull
    public RecyclerView getPublicRoomsList() { return list; }

    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout parameters. A non-null parent
        // is needed when attachToParent is true.
        View root = inflater.inflate(AppResourceIds.list_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListToolbarBinding bind(@NonNull View rootView) {
        int viewId;
        // The root is cast before any lookup, so a wrong root type fails before any child id is
        // checked.
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        missingId: {
            viewId = ViewIds.list_toolbar_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (list == null) {
                break missingId;
            }

            viewId = ViewIds.list_toolbar_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            // The panel id is ViewIds.panel, the same id that SearchToolbarBinding looks up, so
            // both layouts hold their panel under that shared id.
            viewId = ViewIds.panel;
            View panel = ViewBindings.findChildViewById(rootView, viewId);
            if (panel == null) {
                break missingId;
            }
            // If SingleViewBinding.bind throws, that exception propagates out of this method
            // instead of the missing-id throw below.
            SingleViewBinding panelBinding = SingleViewBinding.bind(panel);

            return new ListToolbarBinding(root, root, list, toolbar, panelBinding);
        }
        // Reached only through a break, naming the list, toolbar or panel id, whichever was
        // missing first.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
    }
}
