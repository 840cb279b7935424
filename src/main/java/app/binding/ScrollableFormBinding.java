/*
 * Binds a scrollable form screen whose root is a NestedScrollView. The root holds a
 * ConstraintLayout with a toolbar, image, title, subtitle, two buttons and layout helpers. inflate
 * creates the tree and gives its root to bind. bind looks up thirteen required children in
 * sequence and throws on the first one missing. The resulting object only exposes final
 * references, and the root is cast to NestedScrollView when the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.ViewIds;
import io.valleria.app.AppResourceIds;

public final class ScrollableFormBinding implements ViewBinding {
    /**
     * Because of the cast in bind, the layout's top element must be a NestedScrollView, or binding
     * ends in ClassCastException.
     */
    public final NestedScrollView rootView;

    public final ImageView backIcon;
    public final Button primaryButton;
    public final ImageView image;
    public final Button secondaryButton;

    /**
     * Found by ID beneath the root, unlike the call and search bindings, which reuse their root as
     * the container. So this is a view inside the scroll view, never the root itself.
     */
    public final ConstraintLayout container;

    /**
     * Guidelines and Flow are ConstraintLayout helpers used for positioning. bind still requires
     * each of them to be present.
     */
    public final Guideline guidelineEnd;
    public final MaterialToolbar toolbar;
    /**
     * Both Space views are required by bind like every other field; a layout without either fails
     * to bind.
     */
    public final Space spaceTop;

    public final Guideline guidelineStart;
    public final TextView titleText;
    public final Space spaceBottom;

    public final TextView subtitleText;
    public final Flow flow;

    /**
     * Parameters follow bind's lookup order, not the field order. The same-type pairs would still
     * compile if swapped: two Spaces, two Guidelines, two TextViews, two Buttons, and the image
     * and back icon. So each position must match the ID bind used for it.
     */
    public ScrollableFormBinding(
            NestedScrollView rootView,
            Space spaceTop,
            ConstraintLayout container,
            ImageView image,
            Space spaceBottom,
            Flow flow,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            TextView titleText,
            TextView subtitleText,
            Button primaryButton,
            Button secondaryButton,
            MaterialToolbar toolbar,
            ImageView backIcon
    ) {
        this.rootView = rootView;
        this.spaceTop = spaceTop;
        this.container = container;
        this.image = image;
        this.spaceBottom = spaceBottom;
        this.flow = flow;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollableFormBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only shapes the layout params. Attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResourceIds.scrollableForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableFormBinding bind(@NonNull View rootView) {
        // Records each ID before its lookup. After a null, the chain falls through to the end with
        // id naming that first missing view.
        int id;
        id = ViewIds.formSpaceTop;
        Space spaceTop = ViewBindings.findChildViewById(rootView, id);
        if (spaceTop != null) {

            id = ViewIds.formContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {

                id = ViewIds.formImage;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {

                    id = ViewIds.formSpaceBottom;
                    Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
                    if (spaceBottom != null) {

                        id = ViewIds.formFlow;
                        Flow flow = ViewBindings.findChildViewById(rootView, id);
                        if (flow != null) {

                            // Start and end guidelines are fetched by separate IDs,
                            // formGuidelineStart and formGuidelineEnd. Mixing them up in the
                            // constructor call would silently swap the fields.
                            id = ViewIds.formGuidelineStart;
                            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineStart != null) {


                                id = ViewIds.formGuidelineEnd;
                                Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                                if (guidelineEnd != null) {

                                    id = ViewIds.formTitle;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {


                                        id = ViewIds.formSubtitle;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {

                                            id = ViewIds.formPrimaryButton;
                                            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                                            if (primaryButton != null) {

                                                id = ViewIds.formSecondaryButton;
                                                Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                                                if (secondaryButton != null) {

                                                    id = ViewIds.formToolbar;
                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {

                                                        id = ViewIds.formBackIcon;
                                                        ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                                                        if (backIcon != null) {


                                                            // The root is cast only here, after all thirteen
                                                            // lookups, so a wrong root type surfaces only once
                                                            // every child exists.
                                                            return new ScrollableFormBinding(
                                                                    (NestedScrollView)rootView,
                                                                    spaceTop,
                                                                    container,
                                                                    image,
                                                                    spaceBottom,
                                                                    flow,
                                                                    guidelineStart,
                                                                    guidelineEnd,
                                                                    titleText,
                                                                    subtitleText,
                                                                    primaryButton,
                                                                    secondaryButton,
                                                                    toolbar,
                                                                    backIcon
                                                            );
                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Example: if formTitle is absent, the lookups from spaceTop through guidelineEnd succeed
        // and id becomes ViewIds.formTitle. Every later check is skipped, and that resource's name
        // goes into the message.
        String resName = rootView.getResources().getResourceName(id);
        // Throwing keeps the rule that bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
