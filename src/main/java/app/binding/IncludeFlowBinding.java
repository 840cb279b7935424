/*
 * Binds an included layout whose views go straight into a supplied parent. inflate adds the
 * layout's contents to that parent and then binds the parent itself as the root. bind resolves
 * four child views by id and fails on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class IncludeFlowBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view the caller binds, often the parent
     * passed to inflate, not a view created by this layout.
     */
    public final View rootView;

    public final ImageView iconImage;

    public final Flow itemFlow;

    public final TextView labelText;

    public final ImageView arrowImage;

    public IncludeFlowBinding(View rootView, ImageView iconImage, Flow itemFlow, TextView labelText,
            ImageView arrowImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemFlow = itemFlow;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeFlowBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // parent is required because the two-argument inflate adds the layout's views to it, and
        // bind then searches that same parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResourceIds.includeFlowLayout, parent);
        // The parent is bound, not the value inflate returned, so the lookups search the parent's
        // subtree.
        return bind(parent);
    }

    public static IncludeFlowBinding bind(View rootView) {
        int id;
        id = ViewIds.includeFlowIconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ViewIds.includeFlowItemFlow;
            Flow itemFlow = ViewBindings.findChildViewById(rootView, id);
            if (itemFlow != null) {
                id = ViewIds.includeFlowLabelText;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = ViewIds.includeFlowArrowImage;
                    ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                    if (arrowImage != null) {
                        // rootView is stored without a cast, so any View that contains the four
                        // children is accepted.
                        return new IncludeFlowBinding(rootView, iconImage, itemFlow, labelText, arrowImage);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
