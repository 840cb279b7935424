/*
 * Binds a layout whose root is a ScrollView to ten required children: an image button, an image,
 * four texts, a plain view, a ConstraintLayout, a Button and a ConstraintLayout Group. inflate
 * builds the view from the layout resource and passes it to bind. bind looks the ids up in a fixed
 * nested order and either returns a binding holding all of them or throws, naming the first id
 * that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ScrollContentBinding2 implements ViewBinding {

    public final ImageButton imageButton;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * Bound as a plain View without a cast, so any view type under scrollContentView fits.
     */
    public final View view;
    public final ConstraintLayout constraintLayout;
    public final Button button;
    /**
     * A ConstraintLayout Group is a helper view found by id like the rest, and bind requires it to
     * exist.
     */
    public final Group group;
    public final TextView textView4;
    /**
     * The root given to bind, not looked up by id; getRoot returns it.
     */
    public final ScrollView scrollView;

    public ScrollContentBinding2(
            final ScrollView scrollView,
            final ImageButton imageButton,
            final ImageView imageView,
            final TextView textView1,
            final TextView textView2,
            final TextView textView3,
            final View view,
            final ConstraintLayout constraintLayout,
            final Button button,
            final Group group,
            final TextView textView4) {
        this.scrollView = scrollView;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
        this.constraintLayout = constraintLayout;
        this.button = button;
        this.group = group;
        this.textView4 = textView4;
    }

    public static ScrollContentBinding2 bind(final View rootView) {
        // Updated before each lookup so the failure path can name the missing view. For example,
        // if the first five lookups succeed and scrollContentView is absent, the message names
        // that id and the last four lookups never run.
        int id;
        id = ViewIds.scrollContentImageButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (imageButton != null) {
            id = ViewIds.scrollContentImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ViewIds.scrollContentText1;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView1 != null) {
                    id = ViewIds.scrollContentText2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = ViewIds.scrollContentText3;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = ViewIds.scrollContentView;
                            View view = ViewBindings.findChildViewById(rootView, id);
                            if (view != null) {
                                id = ViewIds.scrollContentLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout != null) {
                                    id = ViewIds.scrollContentButton;
                                    Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (button != null) {
                                        id = ViewIds.scrollContentGroup;
                                        // The Group is checked like a visible child, so a layout
                                        // missing it fails even when every visible view is
                                        // present.
                                        Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (group != null) {
                                            id = ViewIds.scrollContentText4;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                // The root is cast to ScrollView only after all ten
                                                // children are found, so a wrong root type shows up
                                                // only as ClassCastException here.
                                                return new ScrollContentBinding2((ScrollView) rootView, imageButton, imageView, textView1, textView2, textView3, view, constraintLayout, button, group, textView4);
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
        // getResourceName gives the id's package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollContentBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root while parent sets the
        // layout parameters. The view is added below only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(AppResourceIds.layoutScrollContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
