/*
 * Inflates or binds a page with a CoordinatorLayout root that holds a button, a RecyclerView and a
 * toolbar. inflate delegates to bind, which resolves the children in that order and throws a
 * NullPointerException naming the first missing ID. The root is exposed twice, as root and
 * rootAlias.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RecyclerPageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button button;
    /**
     * The same object as root, because bind passes the cast view for both parameters.
     */
    public final CoordinatorLayout rootAlias;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public RecyclerPageBinding(CoordinatorLayout root, Button button, CoordinatorLayout rootAlias, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.rootAlias = rootAlias;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Attaching happens through addView after inflation, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static RecyclerPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.recyclerPage, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static RecyclerPageBinding bind(View view) {
        int id;
        id = ViewIds.recyclerPageButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast sits between the button and RecyclerView lookups. A missing button is reported
        // before a wrong root type, but a wrong root type is reported before a missing
        // RecyclerView or toolbar.
        CoordinatorLayout root = (CoordinatorLayout) view;
        id = ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // This uses the shared ViewIds.toolbar ID, which FormScreenBinding and ToolbarPageBinding
        // also bind.
        id = ViewIds.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // root fills the first and third parameters, root and rootAlias, with the button between
        // them.
        return new RecyclerPageBinding(root, button, root, recyclerView, toolbar);
    }
}
