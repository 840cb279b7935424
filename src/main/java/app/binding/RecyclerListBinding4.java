/*
 * Binds a layout whose root is a FrameLayout to two TextViews, a RecyclerView and a Button.
 * inflate builds the view from the layout resource and passes it to bind. bind checks the four ids
 * in nesting order and returns a binding only when every one is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class RecyclerListBinding4 implements ViewBinding {

    public final TextView textView1;
    public final RecyclerView recyclerView;
    public final Button button;
    public final TextView textView2;
    public final FrameLayout frameLayout;

    public RecyclerListBinding4(
            final FrameLayout frameLayout,
            final TextView textView1,
            final RecyclerView recyclerView,
            final Button button,
            final TextView textView2) {
        this.frameLayout = frameLayout;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.button = button;
        this.textView2 = textView2;
    }

    public static RecyclerListBinding4 bind(final View rootView) {
        // Set before each lookup, so the failure message names the first missing view. With
        // textView1 and the list present but the button absent, it names recyclerListButton and
        // never tries recyclerListText2.
        int id;
        id = ViewIds.recyclerListText1;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView1 != null) {
            id = ViewIds.recyclerListRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.recyclerListButton;
                Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = ViewIds.recyclerListText2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        // The constructor takes the root first, then the children in lookup order.
                        // The root cast throws ClassCastException if the layout's root is not a
                        // FrameLayout.
                        return new RecyclerListBinding4((FrameLayout) rootView, textView1, recyclerView, button, textView2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecyclerListBinding4 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, the inflated view itself is returned and parent only lends
        // layout parameters. The manual addView below requires parent to be non-null.
        View root = inflater.inflate(AppResourceIds.layoutRecyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return frameLayout;
    }
}
