/*
 * Binds the item summary layout, which is inflated directly into a parent the caller supplies, so
 * the binding's root is that parent rather than a view declared in the layout. bind then finds the
 * title, divider and subtitle anywhere under whatever root it is given. Because the root is typed
 * as plain View, any container can serve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ItemSummaryBinding implements ViewBinding {
    /**
     * Typed as View, not a specific layout class, because inflateInto stores the caller's parent
     * here.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView subtitleView;

    public ItemSummaryBinding(
            @NonNull View rootView,
            @NonNull TextView titleView,
            @NonNull View dividerView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires a real parent, because the layout is attached to it at once and it becomes the
     * binding root.
     */
    @NonNull
    public static ItemSummaryBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Checked by hand because @NonNull is only an annotation and does not stop a null at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflated straight into the parent, which then serves as the binding's root.
        inflater.inflate(AppResourceIds.layoutItemSummary, parent);
        // bind searches every child of parent, including ones that were there before this
        // inflation. If an earlier child shares one of these ids, findChildViewById returns that
        // earlier child first.
        return bind(parent);
    }

    /**
     * Throws NullPointerException naming the first of the three ids that cannot be found under
     * rootView.
     */
    @NonNull
    public static ItemSummaryBinding bind(@NonNull View rootView) {
        int id = ViewIds.itemTitleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.itemDividerView;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.itemSubtitleView;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
            throw missingId(rootView, id);
        }
        return new ItemSummaryBinding(rootView, titleView, dividerView, subtitleView);
    }

    /**
     * Resolves the numeric id to its resource name so the message says which view was missing.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
