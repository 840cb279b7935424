/*
 * Binds an edit form with a ConstraintLayout root: an app bar, a toolbar, an action button, two
 * more buttons, and two text inputs each with its wrapping input layout. inflate builds the layout
 * from its resource and passes the root to bind, which resolves nine children by id in a fixed
 * order, casting each to its declared class on assignment. Either all nine are found and the
 * binding is built, or bind throws naming the first id that was missing; no partial binding is
 * ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button actionButton;

    /**
     * Input and its wrapping layout are found by separate ids and stored separately; bind does not
     * check that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText titleInput;

    @NonNull
    public final TextInputLayout titleLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextInputEditText bodyInput;

    @NonNull
    public final TextInputLayout bodyLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public EditFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Button actionButton,
            @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleLayout,
            @NonNull Button firstButton, @NonNull Button secondButton,
            @NonNull TextInputEditText bodyInput, @NonNull TextInputLayout bodyLayout,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.bodyInput = bodyInput;
        this.bodyLayout = bodyLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, not parent; attaching is
        // done by hand and needs a non-null parent when the flag is true.
        View root = inflater.inflate(AppResourceIds.editFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below; since id is assigned before each lookup, it
        // then names the missing view, for example editFormSecondButton if the first five were
        // found.
        missingId: {
            id = ViewIds.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.editFormActionButton;
            // The cast to Button happens on assignment, so a view with this id of another class
            // throws ClassCastException.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.editFormTitleInput;
            TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = ViewIds.editFormTitleLayout;
            TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.editFormFirstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ViewIds.editFormSecondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ViewIds.editFormBodyInput;
            TextInputEditText bodyInput = ViewBindings.findChildViewById(rootView, id);
            if (bodyInput == null) {
                break missingId;
            }

            id = ViewIds.editFormBodyLayout;
            TextInputLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = ViewIds.editFormToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups, so a missing child is reported before
            // a wrong root class.
            return new EditFormBinding((ConstraintLayout) rootView, appBar, actionButton, titleInput,
                    titleLayout, firstButton, secondButton, bodyInput, bodyLayout, toolbar);
        }
        // Resolves the missing id to its resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
