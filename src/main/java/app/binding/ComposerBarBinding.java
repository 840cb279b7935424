/*
 * Collects the views of an already-built composer bar into one holder, so callers reach each child
 * through a typed final field instead of repeated lookups. The static bind method walks the tree
 * under the given root, looks up each child by id in a fixed order, and throws on the first one it
 * cannot find. It then passes everything to the constructor. The root itself is not looked up: it
 * is cast to LinearLayout and stored twice, as rootView and innerLayout. There is no inflate
 * method here, so the view tree must exist before bind is called.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.valleria.app.ViewIds;
import io.element.android.wysiwyg.EditorEditText;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life. Holding a binding also keeps all of those views reachable.
 */
public final class ComposerBarBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as innerLayout, because both receive the root
     * cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final ConstraintLayout actionsLayout;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageButton attachButton;

    @NonNull
    public final androidx.constraintlayout.widget.Group optionsGroup;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final EditorEditText editor;

    @NonNull
    public final LinearLayout formatLayout;

    @NonNull
    public final HorizontalScrollView formatScroll;

    @NonNull
    public final ImageButton formatButton;

    public ComposerBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull Space spacer,
            @NonNull ImageButton leftButton,
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame,
            @NonNull ImageButton rightButton,
            @NonNull LinearLayout innerLayout,
            @NonNull ConstraintLayout actionsLayout,
            @NonNull Barrier barrier,
            @NonNull ImageButton attachButton,
            @NonNull androidx.constraintlayout.widget.Group optionsGroup,
            @NonNull AppCompatImageView iconView,
            @NonNull TextView counterText,
            @NonNull ImageButton sendButton,
            @NonNull TextInputEditText inputField,
            @NonNull EditorEditText editor,
            @NonNull LinearLayout formatLayout,
            @NonNull HorizontalScrollView formatScroll,
            @NonNull ImageButton formatButton) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.leftButton = leftButton;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.rightButton = rightButton;
        this.innerLayout = innerLayout;
        this.actionsLayout = actionsLayout;
        this.barrier = barrier;
        this.attachButton = attachButton;
        this.optionsGroup = optionsGroup;
        this.iconView = iconView;
        this.counterText = counterText;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.editor = editor;
        this.formatLayout = formatLayout;
        this.formatScroll = formatScroll;
        this.formatButton = formatButton;
    }

    /**
     * Implements ViewBinding with the narrower LinearLayout return type, so callers get the root
     * without casting it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a LinearLayout whose descendants carry every id below, each
     * with a matching view type. A missing id throws NullPointerException, and a view of the wrong
     * type throws ClassCastException on assignment. Lookups run in the order written and stop at
     * the first failure, so if both barrier and editor were absent, only the barrier id would be
     * reported.
     */
    @NonNull
    public static ComposerBarBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that missingId always names the id that just
        // failed, not an earlier one.
        int id = ViewIds.spacer;
        Space spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.leftButton;
        ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
        if (leftButton == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.leftFrame;
        FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
        if (leftFrame == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.rightFrame;
        FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
        if (rightFrame == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.rightButton;
        ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
        if (rightButton == null) {
            throw missingId(rootView, id);
        }
        // The root is cast rather than looked up, because findChildViewById searches only the
        // root's children and never matches the root itself. A root that is not a LinearLayout
        // fails here, after the first five lookups have already passed.
        LinearLayout innerLayout = (LinearLayout) rootView;
        id = ViewIds.innerLayout;
        ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionsLayout == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.attachButton;
        ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
        if (attachButton == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.optionsGroup;
        androidx.constraintlayout.widget.Group optionsGroup =
                ViewBindings.findChildViewById(rootView, id);
        if (optionsGroup == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.composerIconView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.counterText;
        TextView counterText = ViewBindings.findChildViewById(rootView, id);
        if (counterText == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.sendButton;
        ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
        if (sendButton == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.inputField;
        TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.editor;
        EditorEditText editor = ViewBindings.findChildViewById(rootView, id);
        if (editor == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.formatLayout;
        LinearLayout formatLayout = ViewBindings.findChildViewById(rootView, id);
        if (formatLayout == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.formatScroll;
        HorizontalScrollView formatScroll = ViewBindings.findChildViewById(rootView, id);
        if (formatScroll == null) {
            throw missingId(rootView, id);
        }
        id = ViewIds.formatButton;
        ImageButton formatButton = ViewBindings.findChildViewById(rootView, id);
        if (formatButton == null) {
            throw missingId(rootView, id);
        }
        // innerLayout fills both the rootView and innerLayout parameters, so getRoot() and the
        // innerLayout field return the same view.
        return new ComposerBarBinding(
                innerLayout, spacer, leftButton, leftFrame, rightFrame, rightButton, innerLayout,
                actionsLayout, barrier, attachButton, optionsGroup, iconView, counterText, sendButton,
                inputField, editor, formatLayout, formatScroll, formatButton);
    }

    /**
     * Returns the exception rather than throwing it, so each call site writes throw and the
     * compiler knows that branch never continues with a null view. getResourceName turns the
     * numeric id into its full resource name for the message. It throws
     * Resources.NotFoundException itself if the root's resources do not know the id.
     */
    private static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
