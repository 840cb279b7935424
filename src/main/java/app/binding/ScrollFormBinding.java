/*
 * Inflates or binds a scrolling form whose root is a NestedScrollView, exposing eleven required
 * children: a title, two guidelines, an image, a caption, an input layout, two buttons and three
 * spaces. inflate creates the tree, optionally attaches it, and passes it to bind. bind looks the
 * children up in field order and throws a NullPointerException naming the first one absent. The
 * root is cast only after every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class ScrollFormBinding implements ViewBinding {
    public final NestedScrollView root;
    public final TextView title;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final ImageView image;
    public final TextView caption;
    public final TextInputLayout inputLayout;
    public final Button button;
    public final Button secondButton;
    public final Space spaceOne;
    public final Space spaceTwo;
    public final Space spaceThree;
    /**
     * Assigns the arguments without checks. Several parameters share a type (two TextViews, two
     * Guidelines, two Buttons, three Spaces), so swapped arguments would compile silently and bind
     * the wrong views.
     */
    public ScrollFormBinding(NestedScrollView root, TextView title, Guideline startGuide, Guideline endGuide, ImageView image, TextView caption, TextInputLayout inputLayout, Button button, Button secondButton, Space spaceOne, Space spaceTwo, Space spaceThree) {
        this.root = root;
        this.title = title;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.image = image;
        this.caption = caption;
        this.inputLayout = inputLayout;
        this.button = button;
        this.secondButton = secondButton;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The layout is inflated unattached so the parent can still provide layout parameters. addView
     * runs only when attachToParent is true, and parent must then be non-null. bind runs after
     * attaching, so a bind failure leaves the view in the parent.
     */
    public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.scrollForm, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Only the first missing child is reported. For example, if both the caption and the second
     * space are absent, the exception names the caption ID, because the caption is searched fifth
     * and the second space tenth.
     */
    public static ScrollFormBinding bind(View view) {
        int id;
        // Each lookup reassigns id first, so the failure branch below names the ID that was just
        // searched rather than an earlier one.
        id = ViewIds.scrollFormTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormStartGuide;
        Guideline startGuide = ViewBindings.findChildViewById(view, id);
        if (startGuide == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormEndGuide;
        Guideline endGuide = ViewBindings.findChildViewById(view, id);
        if (endGuide == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormImage;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormCaption;
        TextView caption = ViewBindings.findChildViewById(view, id);
        if (caption == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormInputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormSecondButton;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The three Space lookups use distinct IDs in first, second and third order, matching
        // spaceOne, spaceTwo and spaceThree. Reordering them here changes only which missing space
        // is reported first.
        id = ViewIds.scrollFormFirstSpace;
        Space spaceOne = ViewBindings.findChildViewById(view, id);
        if (spaceOne == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormSecondSpace;
        Space spaceTwo = ViewBindings.findChildViewById(view, id);
        if (spaceTwo == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.scrollFormThirdSpace;
        Space spaceThree = ViewBindings.findChildViewById(view, id);
        if (spaceThree == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The NestedScrollView cast runs only after all eleven children are found, so a wrong root
        // type surfaces last, as ClassCastException.
        return new ScrollFormBinding((NestedScrollView) view, title, startGuide, endGuide, image, caption, inputLayout, button, secondButton, spaceOne, spaceTwo, spaceThree);
    }
}
